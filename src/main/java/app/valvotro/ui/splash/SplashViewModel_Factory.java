/*
 * Builds SplashViewModel instances for Dagger from a SplashRepository, a NetworkHelper and a
 * SavedStateHandle. The providers are fixed at construction. Each get() call reads one value from
 * each provider, in constructor order, and passes them to newInstance. create wraps the providers
 * into a factory, while newInstance lets code that already holds the three objects build the view
 * model directly.
 */
package app.valvotro.ui.splash;

import androidx.lifecycle.SavedStateHandle;

import app.valvotro.repository.SplashRepository;
import app.valvotro.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> repositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> repositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call builds a new SplashViewModel, because this factory caches no instance.
    return newInstance(repositoryProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRepository> repositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SplashViewModel_Factory(repositoryProvider, networkHelperProvider, savedStateHandleProvider);
  }

  // Forwards the arguments unchanged to the constructor, with no null checks.
  public static SplashViewModel newInstance(SplashRepository repository,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new SplashViewModel(repository, networkHelper, savedStateHandle);
  }
}
