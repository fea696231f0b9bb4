/*
 * Binds the collection_chld_layout row, a LinearLayout holding a date view, an ll_date
 * LinearLayout and text views for citizen name, holding number, paid amount, payment method and
 * ward name. Inflation always passes attach false to the inflater and adds the view to the parent
 * afterwards, so bind receives the row root itself. bind looks up every child by ID in a fixed
 * order, then either builds the binding with all seven views or throws for the first one missing.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;

public final class CollectionChldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final CustomTextView tvCitizenName;

  @NonNull
  public final CustomTextView tvHoldingNumber;

  @NonNull
  public final CustomTextView tvPaidAmount;

  @NonNull
  public final CustomTextView tvPaymentMethod;

  @NonNull
  public final CustomTextView tvWardName;

  /**
   * All views arrive already found and non-null, because bind, the only caller, checks each one
   * first; the constructor only stores them.
   */
  private CollectionChldLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView date,
      @NonNull LinearLayout llDate, @NonNull CustomTextView tvCitizenName,
      @NonNull CustomTextView tvHoldingNumber, @NonNull CustomTextView tvPaidAmount,
      @NonNull CustomTextView tvPaymentMethod, @NonNull CustomTextView tvWardName) {
    this.rootView = rootView;
    this.date = date;
    this.llDate = llDate;
    this.tvCitizenName = tvCitizenName;
    this.tvHoldingNumber = tvHoldingNumber;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvWardName = tvWardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionChldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionChldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_chld_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionChldLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the ID that failed;
    // e.g. if tv_paid_amount is absent, the checks stop there and the message names tv_paid_amount
    // even when later views are absent too.
    int id;
    missingId: {
      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_citizen_name;
      CustomTextView tvCitizenName = ViewBindings.findChildViewById(rootView, id);
      if (tvCitizenName == null) {
        break missingId;
      }

      id = R.id.tv_holding_number;
      CustomTextView tvHoldingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingNumber == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      CustomTextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      CustomTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_ward_name;
      CustomTextView tvWardName = ViewBindings.findChildViewById(rootView, id);
      if (tvWardName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type raises
      // ClassCastException here rather than the missing-view error.
      return new CollectionChldLayoutBinding((LinearLayout) rootView, date, llDate, tvCitizenName,
          tvHoldingNumber, tvPaidAmount, tvPaymentMethod, tvWardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
