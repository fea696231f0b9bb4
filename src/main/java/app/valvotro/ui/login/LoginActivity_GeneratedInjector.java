/*
 * Declares the one method a component calls to fill a LoginActivity's injected fields.
 */
package app.valvotro.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
