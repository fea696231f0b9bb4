/*
 * Declares the one method a component calls to fill a HomeActivity's injected fields.
 */
package app.valvotro.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
