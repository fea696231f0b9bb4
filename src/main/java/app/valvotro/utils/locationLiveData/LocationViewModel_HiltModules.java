/*
 * Registers LocationViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the view model into a map of ViewModels under a string key. KeyModule adds the same string
 * to a key set.
 */
package app.valvotro.utils.locationLiveData;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationViewModel_HiltModules {
  private LocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must stay identical to the one KeyModule returns; otherwise the map entry
     * and the key set no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("app.valvotro.utils.locationLiveData.LocationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("CheckReturnValue")
    public static String provide() {
      return "app.valvotro.utils.locationLiveData.LocationViewModel";
    }
  }
}
