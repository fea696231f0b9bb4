/*
 * Builds ScanViewModel instances for Dagger from an Apis client and a SharedPref. On each call,
 * get() asks both providers for a value and passes them to newInstance. create only wraps the
 * providers, and newInstance lets code that already holds both objects build the view model
 * directly.
 */
package app.valvotro.ui.scan;

import app.valvotro.utils.SharedPref;
import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  public ScanViewModel_Factory(Provider<Apis> clientProvider, Provider<SharedPref> prefProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public ScanViewModel get() {
    return newInstance(clientProvider.get(), prefProvider.get());
  }

  public static ScanViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider) {
    return new ScanViewModel_Factory(clientProvider, prefProvider);
  }

  public static ScanViewModel newInstance(Apis client, SharedPref pref) {
    return new ScanViewModel(client, pref);
  }
}
