/*
 * Fills a ScanDataActivity's NetworkHelper and SharedPref fields from two Dagger providers. The
 * providers are fixed at construction. On each call, injectMembers reads each provider once and
 * sets the NetworkHelper through BaseActivity_MembersInjector before it assigns sharedPref.
 */
package app.valvotro.ui.scandata;

import app.valvotro.base.BaseActivity_MembersInjector;
import app.valvotro.utils.NetworkHelper;
import app.valvotro.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScanDataActivity_MembersInjector implements MembersInjector<ScanDataActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ScanDataActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  // Does the same as the constructor but returns the instance typed as MembersInjector.
  public static MembersInjector<ScanDataActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new ScanDataActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ScanDataActivity instance) {
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  // Static so the field can be set from an existing SharedPref without a provider. sharedPref must
  // be visible to this package for the assignment to compile.
  public static void injectSharedPref(ScanDataActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
