/*
 * Declares the one method that injects dependencies into a PaymentWaitingActivity.
 */
package app.valvotro.ui.paymentStatus;

public interface PaymentWaitingActivity_GeneratedInjector {
  void injectPaymentWaitingActivity(PaymentWaitingActivity paymentWaitingActivity);
}
