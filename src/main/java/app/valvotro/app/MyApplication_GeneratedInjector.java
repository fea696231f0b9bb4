/*
 * Lets a component inject the members of MyApplication.
 */
package app.valvotro.app;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
