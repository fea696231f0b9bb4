/*
 * Binds the custom_toast_warning_layout layout with the same shape as the error toast binding: a
 * LinearLayout root, plus an image view and a text view found by the same IDs. The root is exposed
 * both through getRoot() and as toastLayoutWarningRoot. bind throws for the first child missing.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;

public final class CustomToastWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImageView;

  @NonNull
  public final LinearLayout toastLayoutWarningRoot;

  @NonNull
  public final CustomTextView toastTextView;

  private CustomToastWarningLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toastImageView, @NonNull LinearLayout toastLayoutWarningRoot,
      @NonNull CustomTextView toastTextView) {
    this.rootView = rootView;
    this.toastImageView = toastImageView;
    this.toastLayoutWarningRoot = toastLayoutWarningRoot;
    this.toastTextView = toastTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand below so bind always receives the inflated root; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.custom_toast_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastWarningLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up before the text, so if both are missing the error names
      // toastImageView.
      id = R.id.toastImageView;
      ImageView toastImageView = ViewBindings.findChildViewById(rootView, id);
      if (toastImageView == null) {
        break missingId;
      }

      // The root itself fills this field; the cast is reached only after the image lookup
      // succeeds, so a non-LinearLayout root surfaces as ClassCastException at this point.
      LinearLayout toastLayoutWarningRoot = (LinearLayout) rootView;

      id = R.id.toastTextView;
      CustomTextView toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      return new CustomToastWarningLayoutBinding((LinearLayout) rootView, toastImageView,
          toastLayoutWarningRoot, toastTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
