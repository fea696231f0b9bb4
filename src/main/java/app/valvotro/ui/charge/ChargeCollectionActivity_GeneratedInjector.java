/*
 * Declares the hook through which Dagger injects the fields of a ChargeCollectionActivity.
 */
package app.valvotro.ui.charge;

public interface ChargeCollectionActivity_GeneratedInjector {
  void injectChargeCollectionActivity(ChargeCollectionActivity chargeCollectionActivity);
}
