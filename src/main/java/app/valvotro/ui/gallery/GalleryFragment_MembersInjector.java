/*
 * Sets a GalleryFragment's sharedPref field from a SharedPref provider. Callers can go through
 * injectMembers, or call the static injectSharedPref directly with a SharedPref they already hold.
 */
package app.valvotro.ui.gallery;

import app.valvotro.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public GalleryFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<GalleryFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new GalleryFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one SharedPref
    // depends on how that provider is scoped.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(GalleryFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
