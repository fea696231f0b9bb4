/*
 * Turns a Retrofit instance into the Apis service through
 * AppModule.INSTANCE.provideRetrofitService. The Retrofit comes through a Provider that is read on
 * each get, not at construction, so its scoping decides whether instances are shared. Because the
 * factory holds that provider, create returns a new factory each time.
 */
package app.valvotro.di;

import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitServiceFactory implements Factory<Apis> {
    private final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideRetrofitServiceFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Apis get() {
        return provideRetrofitService(retrofitProvider.get());
    }

    public static AppModule_ProvideRetrofitServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideRetrofitServiceFactory(retrofitProvider);
    }

    /**
     * Callers that already have a Retrofit can use this directly and bypass the provider; null
     * results still throw.
     */
    public static Apis provideRetrofitService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitService(retrofit));
    }
}
