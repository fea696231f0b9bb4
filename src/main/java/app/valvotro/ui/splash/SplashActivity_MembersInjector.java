/*
 * Fills a SplashActivity's NetworkHelper and SharedPref fields from two Dagger providers. On each
 * injectMembers call, the NetworkHelper goes through BaseActivity_MembersInjector for the base
 * activity, and then sharedPref is assigned here.
 */
package app.valvotro.ui.splash;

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
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public SplashActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new SplashActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // If networkHelperProvider.get() throws, sharedPref is left unassigned.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  // Static so the field can be set without a provider. It stores the given SharedPref as it is,
  // including null.
  public static void injectSharedPref(SplashActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
