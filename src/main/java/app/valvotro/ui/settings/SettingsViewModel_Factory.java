/*
 * Builds SettingsViewModel instances for Dagger from an Apis client, a SharedPref, a NetworkHelper
 * and a SavedStateHandle. The four providers are stored at construction. get() takes one value
 * from each provider in that order and hands them to newInstance, which calls the constructor.
 * create is the static entry point for building the factory, and newInstance serves code that
 * already holds all four objects.
 */
package app.valvotro.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import app.valvotro.utils.NetworkHelper;
import app.valvotro.utils.SharedPref;
import app.valvotro.utils.retrofit.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SettingsViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The argument order matches the SettingsViewModel constructor. If a provider throws, creation
    // stops before the later providers are asked.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingsViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  // Passes the arguments straight through, so any null reaches the constructor unchanged.
  public static SettingsViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new SettingsViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
