/*
 * Builds GalleryViewModel instances from four providers. get() pulls one Apis, SharedPref,
 * NetworkHelper and SavedStateHandle and hands them, in that order, to newInstance, which calls
 * the constructor. create only stores the providers, so no dependency is resolved until get()
 * runs.
 */
package app.valvotro.ui.gallery;

import androidx.lifecycle.SavedStateHandle;

import app.valvotro.utils.NetworkHelper;
import app.valvotro.utils.SharedPref;
import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GalleryViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Each call queries all four providers again and returns a new view model, so two calls never
    // return the same instance. The argument order must match the GalleryViewModel constructor.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GalleryViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code holding concrete dependencies can build the view model without any providers
   * or a factory instance.
   */
  public static GalleryViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new GalleryViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
