/*
 * Creates HomeViewModel instances on demand. The four providers are kept unresolved until get()
 * fetches one Apis, SharedPref, NetworkHelper and SavedStateHandle, and passes them to
 * newInstance. newInstance invokes the constructor with the same argument order. create is a
 * static shortcut for the constructor.
 */
package app.valvotro.ui.home;

import androidx.lifecycle.SavedStateHandle;

import app.valvotro.utils.NetworkHelper;
import app.valvotro.utils.SharedPref;
import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeViewModel_Factory(Provider<Apis> clientProvider, Provider<SharedPref> prefProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call resolves all providers afresh and constructs a new HomeViewModel. A fresh
    // SavedStateHandle is needed per view model, so no instance is cached here.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Usable without a factory, for example to build a HomeViewModel from dependencies obtained
   * elsewhere.
   */
  public static HomeViewModel newInstance(Apis client, SharedPref pref, NetworkHelper networkHelper,
      SavedStateHandle savedStateHandle) {
    return new HomeViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
