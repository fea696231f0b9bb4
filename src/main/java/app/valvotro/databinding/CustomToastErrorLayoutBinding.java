/*
 * Binds the custom_toast_error_layout layout, a LinearLayout holding an image view and a text
 * view. bind looks up the image first, then the text, and stores the root both as getRoot() and as
 * toastLayoutErrorRoot. The first missing child aborts with a NullPointerException naming its ID.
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

public final class CustomToastErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImageView;

  @NonNull
  public final LinearLayout toastLayoutErrorRoot;

  @NonNull
  public final CustomTextView toastTextView;

  private CustomToastErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView toastImageView, @NonNull LinearLayout toastLayoutErrorRoot,
      @NonNull CustomTextView toastTextView) {
    this.rootView = rootView;
    this.toastImageView = toastImageView;
    this.toastLayoutErrorRoot = toastLayoutErrorRoot;
    this.toastTextView = toastTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params; the view is attached below when requested, so bind
    // gets the toast root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_toast_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toastImageView;
      ImageView toastImageView = ViewBindings.findChildViewById(rootView, id);
      if (toastImageView == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself; it sits between the two
      // lookups, so a wrong root type is only noticed once the image view has been found.
      LinearLayout toastLayoutErrorRoot = (LinearLayout) rootView;

      id = R.id.toastTextView;
      CustomTextView toastTextView = ViewBindings.findChildViewById(rootView, id);
      if (toastTextView == null) {
        break missingId;
      }

      return new CustomToastErrorLayoutBinding((LinearLayout) rootView, toastImageView,
          toastLayoutErrorRoot, toastTextView);
    }
    // id holds whichever of the two lookups failed; since the image is checked first, it is named
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
