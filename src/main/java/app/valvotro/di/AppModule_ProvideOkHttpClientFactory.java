/*
 * Supplies the OkHttpClient from AppModule.INSTANCE.provideOkHttpClient. create always returns the
 * single factory in InstanceHolder, and each get makes a fresh call to the module method.
 */
package app.valvotro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    @Override
    public OkHttpClient get() {
        return provideOkHttpClient();
    }

    public static AppModule_ProvideOkHttpClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OkHttpClient provideOkHttpClient() {
        // A null return from the module throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient());
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvideOkHttpClientFactory INSTANCE = new AppModule_ProvideOkHttpClientFactory();
    }
}
