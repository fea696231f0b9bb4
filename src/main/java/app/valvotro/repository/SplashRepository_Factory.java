/*
 * Builds SplashRepository objects for Dagger. get() takes an Apis from the stored provider and
 * hands it to newInstance, so each call constructs a new repository rather than returning a shared
 * one.
 */
package app.valvotro.repository;

import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<Apis> apiClientProvider;

  public SplashRepository_Factory(Provider<Apis> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SplashRepository get() {
    return newInstance(apiClientProvider.get());
  }

  public static SplashRepository_Factory create(Provider<Apis> apiClientProvider) {
    return new SplashRepository_Factory(apiClientProvider);
  }

  /**
   * Static, so code that already holds an Apis can build the repository without going through a
   * provider.
   */
  public static SplashRepository newInstance(Apis apiClient) {
    return new SplashRepository(apiClient);
  }
}
