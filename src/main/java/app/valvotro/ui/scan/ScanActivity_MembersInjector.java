/*
 * Fills a ScanActivity's NetworkHelper and SharedPref fields from two Dagger providers. On each
 * injectMembers call, it takes one value from each provider, passes the NetworkHelper to
 * BaseActivity_MembersInjector and assigns sharedPref itself.
 */
package app.valvotro.ui.scan;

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
public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ScanActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ScanActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new ScanActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // If a provider throws here, injection stops before sharedPref is assigned.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  // Writes the package-visible sharedPref field directly, with no null check, so a null argument
  // is stored as it is.
  public static void injectSharedPref(ScanActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
