/*
 * Sets a HomeFragment's sharedPref field, either from the stored provider via injectMembers or
 * from a value passed straight to injectSharedPref.
 */
package app.valvotro.ui.home;

import app.valvotro.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public HomeFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new HomeFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() runs on every injection, so a recreated fragment receives whatever the provider yields
    // at that moment.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(HomeFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
