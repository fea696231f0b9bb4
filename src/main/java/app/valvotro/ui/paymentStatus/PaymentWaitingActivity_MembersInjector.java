/*
 * Fills a PaymentWaitingActivity's NetworkHelper and SharedPref fields from two Dagger providers,
 * which are held from construction or create. Each injectMembers call asks both providers for a
 * value, so their scoping decides whether instances are shared between activities.
 */
package app.valvotro.ui.paymentStatus;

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
public final class PaymentWaitingActivity_MembersInjector implements MembersInjector<PaymentWaitingActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public PaymentWaitingActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<PaymentWaitingActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new PaymentWaitingActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(PaymentWaitingActivity instance) {
    // The NetworkHelper field belongs to the base activity, so BaseActivity_MembersInjector sets
    // it through its injectNetworkHelper method.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  // Static so a caller that already has a SharedPref can set the field without a provider. The
  // direct assignment only compiles because sharedPref is visible to this package.
  public static void injectSharedPref(PaymentWaitingActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
