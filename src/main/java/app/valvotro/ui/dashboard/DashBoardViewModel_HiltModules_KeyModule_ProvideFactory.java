package app.valvotro.ui.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Returns the same constant string on every call.
    return provide();
  }

  public static DashBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance is enough and is created lazily on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide fails here at once instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(DashBoardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
