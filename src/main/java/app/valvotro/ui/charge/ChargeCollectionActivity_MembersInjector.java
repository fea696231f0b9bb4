/*
 * Fills the injectable fields of a ChargeCollectionActivity from two providers. injectMembers sets
 * the network helper through the base activity's injector first, then sets sharedPref through the
 * static injectSharedPref, taking a value from each provider on every call.
 */
package app.valvotro.ui.charge;

import app.valvotro.base.BaseActivity_MembersInjector;
import app.valvotro.utils.NetworkHelper;
import app.valvotro.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeCollectionActivity_MembersInjector implements MembersInjector<ChargeCollectionActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ChargeCollectionActivity_MembersInjector(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ChargeCollectionActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new ChargeCollectionActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ChargeCollectionActivity instance) {
    // The network helper is assigned by BaseActivity's injector, not by this class, so that step
    // stays in one place for every activity that uses it.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so a caller holding a SharedPref can assign it directly. The field is written without
   * a setter, so it must stay non-private and visible from this package.
   */
  public static void injectSharedPref(ChargeCollectionActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
