package app.valvotro.ui.charge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Returns the same constant string on every call.
    return provide();
  }

  public static ChargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance is enough and is created lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide fails here at once instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ChargeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
