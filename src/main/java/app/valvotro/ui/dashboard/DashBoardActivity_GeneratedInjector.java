/*
 * Declares the hook through which Dagger injects the fields of a DashBoardActivity.
 */
package app.valvotro.ui.dashboard;

public interface DashBoardActivity_GeneratedInjector {
  void injectDashBoardActivity(DashBoardActivity dashBoardActivity);
}
