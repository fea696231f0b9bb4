/*
 * Supplies the OkHttpClient from AppModule.INSTANCE.provideOkHttpClientWithHeaders, separate from
 * the plain client factory. With no inputs, create always hands back one shared factory, and get
 * calls the module method on every call.
 */
package app.valvotro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientWithHeadersFactory implements Factory<OkHttpClient> {
    @Override
    public OkHttpClient get() {
        return provideOkHttpClientWithHeaders();
    }

    public static AppModule_ProvideOkHttpClientWithHeadersFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static OkHttpClient provideOkHttpClientWithHeaders() {
        // The null check fails early if the module method returns null.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClientWithHeaders());
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvideOkHttpClientWithHeadersFactory INSTANCE = new AppModule_ProvideOkHttpClientWithHeadersFactory();
    }
}
