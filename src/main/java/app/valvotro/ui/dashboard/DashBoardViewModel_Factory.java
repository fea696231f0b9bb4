/*
 * Creates DashBoardViewModel instances for Dagger from four providers: Apis, SharedPref,
 * NetworkHelper and SavedStateHandle. get() resolves each provider once, in that order, and hands
 * the values to newInstance, which calls the constructor. Because the values are passed by
 * position, the argument order in newInstance must match the constructor's parameter order
 * whenever either one changes.
 */
package app.valvotro.ui.dashboard;

import androidx.lifecycle.SavedStateHandle;

import app.valvotro.utils.NetworkHelper;
import app.valvotro.utils.SharedPref;
import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashBoardViewModel_Factory implements Factory<DashBoardViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DashBoardViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DashBoardViewModel get() {
    // Each call resolves all four providers again, so two calls produce two separate ViewModels
    // unless a provider hands back a shared object.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static DashBoardViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DashBoardViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point for building the ViewModel from values already in hand, without any
   * providers.
   */
  public static DashBoardViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new DashBoardViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
