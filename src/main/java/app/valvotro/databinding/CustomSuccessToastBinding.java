/*
 * Binds the custom_success_toast layout, a LinearLayout root with one text view for the message.
 * bind reuses the root itself as the successToast field. It looks up only the message view by ID
 * and throws if that view is missing.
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

public final class CustomSuccessToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout successToast;

  @NonNull
  public final CustomTextView toastMessage;

  private CustomSuccessToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout successToast, @NonNull CustomTextView toastMessage) {
    this.rootView = rootView;
    this.successToast = successToast;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSuccessToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSuccessToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_success_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSuccessToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // successToast is the root view itself, not a child, so it and getRoot() return the same
      // object; the cast runs before any lookup, so a root of another type fails with
      // ClassCastException, not the missing-ID message.
      LinearLayout successToast = (LinearLayout) rootView;

      id = R.id.toastMessage;
      CustomTextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new CustomSuccessToastBinding((LinearLayout) rootView, successToast, toastMessage);
    }
    // Reached only when toastMessage is absent, the one ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
