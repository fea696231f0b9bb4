/*
 * Creates ChargeViewModel instances for Dagger from four providers: Apis, SharedPref,
 * NetworkHelper and SavedStateHandle. get() resolves each provider once, in that order, and passes
 * the values to newInstance, which calls the constructor. The argument order in newInstance must
 * match the constructor's parameter order, because the Apis, SharedPref, NetworkHelper and handle
 * values are passed by position.
 */
package app.valvotro.ui.charge;

import androidx.lifecycle.SavedStateHandle;

import app.valvotro.utils.NetworkHelper;
import app.valvotro.utils.SharedPref;
import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeViewModel_Factory implements Factory<ChargeViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChargeViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChargeViewModel get() {
    // Every call resolves all four providers again, so two calls yield two separate ViewModels
    // unless a provider itself returns a shared object.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static ChargeViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChargeViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point for building the ViewModel from values already in hand, without any
   * providers.
   */
  public static ChargeViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new ChargeViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
