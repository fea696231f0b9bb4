/*
 * Declares the one method a component calls to fill a HomeFragment's injected fields.
 */
package app.valvotro.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
