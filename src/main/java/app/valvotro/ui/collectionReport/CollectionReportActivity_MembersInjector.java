/*
 * Fills the injectable fields of a CollectionReportActivity from two providers. injectMembers
 * first sets the network helper through the base activity's injector, then assigns sharedPref via
 * injectSharedPref, taking a value from each provider on every call.
 */
package app.valvotro.ui.collectionReport;

import app.valvotro.base.BaseActivity_MembersInjector;
import app.valvotro.utils.NetworkHelper;
import app.valvotro.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionReportActivity_MembersInjector implements MembersInjector<CollectionReportActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public CollectionReportActivity_MembersInjector(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CollectionReportActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new CollectionReportActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(CollectionReportActivity instance) {
    // The network helper is assigned by BaseActivity's injector rather than here, so that step is
    // kept in one place for every activity that uses it.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a caller with a SharedPref at hand can assign it without a provider. The field is
   * written directly, so it must stay non-private and visible from this package.
   */
  public static void injectSharedPref(CollectionReportActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
