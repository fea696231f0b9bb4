/*
 * Creates the SplashRepository through AppModule.INSTANCE.provideSplashRepository from an Apis
 * service taken from a Provider. The provider is read on each get, so this factory caches nothing
 * itself. create returns a new factory per call since each one holds its provider.
 */
package app.valvotro.di;

import app.valvotro.repository.SplashRepository;
import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
    private final Provider<Apis> apisProvider;

    public AppModule_ProvideSplashRepositoryFactory(
            Provider<Apis> apisProvider) {
        this.apisProvider = apisProvider;
    }

    @Override
    public SplashRepository get() {
        return provideSplashRepository(apisProvider.get());
    }

    public static AppModule_ProvideSplashRepositoryFactory create(
            Provider<Apis> apisProvider) {
        return new AppModule_ProvideSplashRepositoryFactory(apisProvider);
    }

    public static SplashRepository provideSplashRepository(Apis apis) {
        // The null check makes a null repository from the module fail here instead of where it is
        // injected.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSplashRepository(apis));
    }
}
