/*
 * Binds the scan-result layout, which shows name, house, road and ward values beside matching
 * label views and holds both a success panel and a failure panel. inflate builds the layout and
 * calls bind on the root. bind requires all seventeen ids to be present, looks them up one by one,
 * and stops at the first absent one with an exception naming it. Because both status panels are
 * required, a layout that drops either one cannot be bound, even if a screen only ever shows one
 * of them.
 */
package app.valvotro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomButton;
import app.valvotro.utils.custom.CustomTextView;
import app.valvotro.utils.custom.GlideImageView;

public final class ActivityScanDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView appName;

  /**
   * Typed as the app's custom button class; a plain button with this id makes the assignment in
   * bind throw a ClassCastException.
   */
  @NonNull
  public final CustomButton btngoToHome;

  @NonNull
  public final CustomTextView houseNo;

  @NonNull
  public final CustomTextView houseNoLeft;

  @NonNull
  public final GlideImageView logo;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView nameLeft;

  @NonNull
  public final CustomTextView roadName;

  @NonNull
  public final CustomTextView roadNameLeft;

  /**
   * Required at bind time together with statusSuccess; both panels are held for the whole life of
   * the binding.
   */
  @NonNull
  public final ConstraintLayout statusFail;

  /**
   * Looked up from the root by its own id, not from inside statusFail, so it is found wherever it
   * sits beneath the root.
   */
  @NonNull
  public final CustomTextView statusFailMsg;

  @NonNull
  public final ConstraintLayout statusSuccess;

  /**
   * view, view02 and view03 are bound as bare View objects, so their concrete types are not
   * checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final CustomTextView wardNo;

  @NonNull
  public final CustomTextView wardNoLeft;

  /**
   * Private, so every instance comes from bind with all seventeen references already checked for
   * null.
   */
  private ActivityScanDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView appName, @NonNull CustomButton btngoToHome,
      @NonNull CustomTextView houseNo, @NonNull CustomTextView houseNoLeft,
      @NonNull GlideImageView logo, @NonNull CustomTextView name, @NonNull CustomTextView nameLeft,
      @NonNull CustomTextView roadName, @NonNull CustomTextView roadNameLeft,
      @NonNull ConstraintLayout statusFail, @NonNull CustomTextView statusFailMsg,
      @NonNull ConstraintLayout statusSuccess, @NonNull View view, @NonNull View view02,
      @NonNull View view03, @NonNull CustomTextView wardNo, @NonNull CustomTextView wardNoLeft) {
    this.rootView = rootView;
    this.appName = appName;
    this.btngoToHome = btngoToHome;
    this.houseNo = houseNo;
    this.houseNoLeft = houseNoLeft;
    this.logo = logo;
    this.name = name;
    this.nameLeft = nameLeft;
    this.roadName = roadName;
    this.roadNameLeft = roadNameLeft;
    this.statusFail = statusFail;
    this.statusFailMsg = statusFailMsg;
    this.statusSuccess = statusSuccess;
    this.view = view;
    this.view02 = view02;
    this.view03 = view03;
    this.wardNo = wardNo;
    this.wardNoLeft = wardNoLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_scan_data, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityScanDataBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always holds the id of the view being checked.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw seventeen times.
    missingId: {
      id = R.id.appName;
      CustomTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btngoToHome;
      CustomButton btngoToHome = ViewBindings.findChildViewById(rootView, id);
      if (btngoToHome == null) {
        break missingId;
      }

      id = R.id.houseNo;
      CustomTextView houseNo = ViewBindings.findChildViewById(rootView, id);
      if (houseNo == null) {
        break missingId;
      }

      id = R.id.houseNoLeft;
      CustomTextView houseNoLeft = ViewBindings.findChildViewById(rootView, id);
      if (houseNoLeft == null) {
        break missingId;
      }

      id = R.id.logo;
      GlideImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLeft;
      CustomTextView nameLeft = ViewBindings.findChildViewById(rootView, id);
      if (nameLeft == null) {
        break missingId;
      }

      id = R.id.roadName;
      CustomTextView roadName = ViewBindings.findChildViewById(rootView, id);
      if (roadName == null) {
        break missingId;
      }

      id = R.id.roadNameLeft;
      CustomTextView roadNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (roadNameLeft == null) {
        break missingId;
      }

      id = R.id.status_fail;
      ConstraintLayout statusFail = ViewBindings.findChildViewById(rootView, id);
      if (statusFail == null) {
        break missingId;
      }

      // For example, if status_fail is present but status_fail_msg is not, id already holds
      // status_fail_msg when the break below runs, and the message names that view.
      id = R.id.status_fail_msg;
      CustomTextView statusFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (statusFailMsg == null) {
        break missingId;
      }

      id = R.id.status_success;
      ConstraintLayout statusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (statusSuccess == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.view03;
      View view03 = ViewBindings.findChildViewById(rootView, id);
      if (view03 == null) {
        break missingId;
      }

      id = R.id.wardNo;
      CustomTextView wardNo = ViewBindings.findChildViewById(rootView, id);
      if (wardNo == null) {
        break missingId;
      }

      id = R.id.wardNoLeft;
      CustomTextView wardNoLeft = ViewBindings.findChildViewById(rootView, id);
      if (wardNoLeft == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of the wrong type
      // surfaces as a ClassCastException rather than a missing-view error.
      return new ActivityScanDataBinding((ConstraintLayout) rootView, appName, btngoToHome, houseNo,
          houseNoLeft, logo, name, nameLeft, roadName, roadNameLeft, statusFail, statusFailMsg,
          statusSuccess, view, view02, view03, wardNo, wardNoLeft);
    }
    // Resolves the stored id to its full resource name so the message identifies which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
