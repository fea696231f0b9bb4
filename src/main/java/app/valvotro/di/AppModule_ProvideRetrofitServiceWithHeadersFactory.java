/*
 * Produces the Apis service through AppModule.INSTANCE.provideRetrofitServiceWithHeaders from a
 * Retrofit supplied by a Provider. The provider is read on every get, so this factory adds no
 * caching of its own. create builds a new factory per call because each one keeps its own provider
 * reference.
 */
package app.valvotro.di;

import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitServiceWithHeadersFactory implements Factory<Apis> {
    private final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideRetrofitServiceWithHeadersFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Apis get() {
        return provideRetrofitServiceWithHeaders(retrofitProvider.get());
    }

    public static AppModule_ProvideRetrofitServiceWithHeadersFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideRetrofitServiceWithHeadersFactory(retrofitProvider);
    }

    /**
     * Whichever Retrofit is passed here, directly or through get, decides the setup of the
     * returned service; a null result throws.
     */
    public static Apis provideRetrofitServiceWithHeaders(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitServiceWithHeaders(retrofit));
    }
}
