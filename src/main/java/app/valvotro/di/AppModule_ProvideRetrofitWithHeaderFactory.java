/*
 * Builds a Retrofit through AppModule.INSTANCE.provideRetrofitWithHeader from an OkHttpClient and
 * a Gson, each taken from its own Provider. get reads the client first and the Gson second, then
 * passes both to the module method. No instance is cached here, so each get yields whatever the
 * module method returns for the values those providers return.
 */
package app.valvotro.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitWithHeaderFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    public AppModule_ProvideRetrofitWithHeaderFactory(
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // Argument order matters: the client comes first and the Gson second, matching the module
        // method's signature.
        return provideRetrofitWithHeader(okHttpClientProvider.get(), gsonProvider.get());
    }

    public static AppModule_ProvideRetrofitWithHeaderFactory create(
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider) {
        return new AppModule_ProvideRetrofitWithHeaderFactory(okHttpClientProvider, gsonProvider);
    }

    public static Retrofit provideRetrofitWithHeader(OkHttpClient okHttpClient,
            Gson gson) {
        // A null Retrofit from the module throws rather than being injected.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitWithHeader(okHttpClient, gson));
    }
}
