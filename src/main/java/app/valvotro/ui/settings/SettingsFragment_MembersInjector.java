/*
 * Fills a SettingsFragment's sharedPref field from one Dagger provider. Unlike the activity
 * injectors here, it calls no base class injector, so SharedPref is the only value it sets.
 */
package app.valvotro.ui.settings;

import app.valvotro.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public SettingsFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new SettingsFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each call takes a new value from the provider, so the fragment receives whatever the
    // provider's scoping returns.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(SettingsFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
