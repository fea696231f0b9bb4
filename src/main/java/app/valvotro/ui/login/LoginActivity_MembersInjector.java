/*
 * Supplies a LoginActivity with a NetworkHelper and a SharedPref. injectMembers assigns the
 * networkHelper field inherited from the base activity through BaseActivity_MembersInjector, then
 * assigns LoginActivity's own sharedPref field through injectSharedPref. Both setters are static
 * and accept ready-made values as well.
 */
package app.valvotro.ui.login;

import app.valvotro.base.BaseActivity_MembersInjector;
import app.valvotro.utils.NetworkHelper;
import app.valvotro.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public LoginActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new LoginActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The inherited field is filled first, then the subclass field. Both providers are called once
    // per injection.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Assigns the field directly, which requires sharedPref to be accessible from this package and
   * not private.
   */
  public static void injectSharedPref(LoginActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
