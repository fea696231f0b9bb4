/*
 * Gives typed access to the views of the scan layout. inflate creates the layout and passes its
 * root to bind, and bind checks the root's descendants for eight ids in a fixed order. bind
 * returns an instance only when every one of them is found, so no field is ever null.
 */
package app.valvotro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;
import app.valvotro.utils.custom.GlideImageView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView appName;

  /**
   * Typed as a plain ImageView, unlike the app's custom image class used for logo.
   */
  @NonNull
  public final ImageView btnQrcodeScan;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final GlideImageView logo;

  @NonNull
  public final CustomTextView time;

  /**
   * Bound as a bare View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View view2;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView appName,
      @NonNull ImageView btnQrcodeScan, @NonNull ImageView imageView3,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull GlideImageView logo,
      @NonNull CustomTextView time, @NonNull View view2) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnQrcodeScan = btnQrcodeScan;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.logo = logo;
    this.time = time;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens in the next step, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the error path can name the view that was
    // absent.
    int id;
    missingId: {
      // Lookups search among the root's descendants; if none has this id the result is null.
      id = R.id.appName;
      CustomTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        // Leaves the block at the first absent view, so the views after it are never looked up.
        break missingId;
      }

      id = R.id.btn_qrcode_scan;
      ImageView btnQrcodeScan = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcodeScan == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.logo;
      GlideImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root of another type throws a
      // ClassCastException here rather than the missing-view error.
      return new ActivityScanBinding((ConstraintLayout) rootView, appName, btnQrcodeScan,
          imageView3, imageView5, imageView6, logo, time, view2);
    }
    // Resolves the last assigned id to its resource name, for example the entry for time when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
