/*
 * Fills a HomeActivity's dependencies from two providers. injectMembers first sets the inherited
 * networkHelper field through BaseActivity_MembersInjector, then sets HomeActivity's own
 * sharedPref field through the static injectSharedPref. Either static setter can also be called
 * directly with values already at hand.
 */
package app.valvotro.ui.home;

import app.valvotro.base.BaseActivity_MembersInjector;
import app.valvotro.utils.NetworkHelper;
import app.valvotro.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public HomeActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new HomeActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base class's field is set before the subclass's field. Each provider is queried once per
    // injectMembers call, so a fresh value arrives unless the provider is scoped.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Writes the field directly, so sharedPref must be visible to this package and must not be
   * private.
   */
  public static void injectSharedPref(HomeActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
