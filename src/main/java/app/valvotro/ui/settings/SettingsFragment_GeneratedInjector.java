/*
 * Declares the one method that injects dependencies into a SettingsFragment.
 */
package app.valvotro.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
