/*
 * Registers GalleryViewModel for Hilt's view model lookup. KeyModule adds its fully qualified
 * class name to the key set, and BindsModule maps that same string to the GalleryViewModel binding
 * as a plain ViewModel.
 */
package app.valvotro.ui.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.valvotro.ui.gallery.GalleryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide(), or the key set and the
     * map no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("app.valvotro.ui.gallery.GalleryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GalleryViewModel vm);
  }
}
