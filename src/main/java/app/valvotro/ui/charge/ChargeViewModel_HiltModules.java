/*
 * Registers ChargeViewModel with Hilt's ViewModel lookup. BindsModule puts it into the ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to the key set. Both
 * strings must match exactly for the ViewModel to be found by that key.
 */
package app.valvotro.ui.charge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChargeViewModel_HiltModules {
  private ChargeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.valvotro.ui.charge.ChargeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChargeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.valvotro.ui.charge.ChargeViewModel";
    }
  }
}
