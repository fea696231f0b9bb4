/*
 * Holds typed references to the views of the payment-waiting layout, built once so callers skip
 * repeated id lookups. inflate builds the layout and hands its root to bind, and bind can also be
 * called on a root that is already inflated; either way the result is fully populated or an
 * exception is thrown.
 */
package app.valvotro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;
import app.valvotro.utils.custom.GlideImageView;

public final class ActivityPaymentWaitingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final GlideImageView ivQrCode;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final CustomTextView textView11;

  @NonNull
  public final CustomTextView textView14;

  @NonNull
  public final CustomTextView textView16;

  @NonNull
  public final CustomTextView textView18;

  private ActivityPaymentWaitingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull GlideImageView ivQrCode,
      @NonNull LinearLayout llPayment, @NonNull RelativeLayout rlHeader,
      @NonNull CustomTextView textView11, @NonNull CustomTextView textView14,
      @NonNull CustomTextView textView16, @NonNull CustomTextView textView18) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.ivQrCode = ivQrCode;
    this.llPayment = llPayment;
    this.rlHeader = rlHeader;
    this.textView11 = textView11;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only for the root's layout params;
    // attaching is done separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_payment_waiting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityPaymentWaitingBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so after a break it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      // The root itself is the coordinator; a root that is not a CoordinatorLayout fails here with
      // a ClassCastException before any child lookup.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_qr_code;
      GlideImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      // Breaking the labeled block skips the constructor and jumps to the error path. Later
      // lookups are not tried, so only the first missing id in this order is reported.
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.textView11;
      CustomTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView14;
      CustomTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      CustomTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      CustomTextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      return new ActivityPaymentWaitingBinding((CoordinatorLayout) rootView, coordinator, ivQrCode,
          llPayment, rlHeader, textView11, textView14, textView16, textView18);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
