/*
 * Sets BaseActivity's networkHelper field. injectMembers asks the provider for a value on every
 * call and passes it to the static injectNetworkHelper.
 */
package app.valvotro.base;

import app.valvotro.utils.NetworkHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public BaseActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new BaseActivity_MembersInjector(networkHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectNetworkHelper(instance, networkHelperProvider.get());
  }

  public static void injectNetworkHelper(BaseActivity instance, NetworkHelper networkHelper) {
    // Assigns the field directly, so the field cannot be private.
    instance.networkHelper = networkHelper;
  }
}
