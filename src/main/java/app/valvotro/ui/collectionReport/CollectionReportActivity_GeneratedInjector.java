/*
 * Declares the hook through which Dagger injects the fields of a CollectionReportActivity.
 */
package app.valvotro.ui.collectionReport;

public interface CollectionReportActivity_GeneratedInjector {
  void injectCollectionReportActivity(CollectionReportActivity collectionReportActivity);
}
