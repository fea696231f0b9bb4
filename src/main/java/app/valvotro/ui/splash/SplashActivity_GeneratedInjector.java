/*
 * Declares the one method that injects dependencies into a SplashActivity.
 */
package app.valvotro.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
