/*
 * Declares the one method that injects dependencies into a ScanActivity.
 */
package app.valvotro.ui.scan;

public interface ScanActivity_GeneratedInjector {
  void injectScanActivity(ScanActivity scanActivity);
}
