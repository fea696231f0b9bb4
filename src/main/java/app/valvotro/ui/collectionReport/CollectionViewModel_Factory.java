/*
 * Creates CollectionViewModel instances for Dagger from four providers: Apis, SharedPref,
 * NetworkHelper and SavedStateHandle. get() resolves each provider once, in that order, and passes
 * the results to newInstance, which calls the constructor. The argument order in newInstance must
 * match the constructor's parameters, because values are passed by position, and the SharedPref
 * and NetworkHelper values in particular would be mixed up otherwise.
 */
package app.valvotro.ui.collectionReport;

import androidx.lifecycle.SavedStateHandle;

import app.valvotro.utils.NetworkHelper;
import app.valvotro.utils.SharedPref;
import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CollectionViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CollectionViewModel get() {
    // Each call resolves all four providers again, so repeated calls give separate ViewModels
    // unless a provider returns a shared object.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static CollectionViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CollectionViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point for building the ViewModel from values already resolved, bypassing the
   * providers.
   */
  public static CollectionViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new CollectionViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
