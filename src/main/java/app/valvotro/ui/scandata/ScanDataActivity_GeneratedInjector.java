/*
 * Declares the one method that injects dependencies into a ScanDataActivity.
 */
package app.valvotro.ui.scandata;

public interface ScanDataActivity_GeneratedInjector {
  void injectScanDataActivity(ScanDataActivity scanDataActivity);
}
