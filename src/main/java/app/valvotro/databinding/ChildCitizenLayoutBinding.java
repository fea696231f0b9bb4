/*
 * Wraps the child_citizen_layout row, whose root is a LinearLayout holding one text view, in a
 * view binding. Both inflate overloads funnel into bind, which looks the text view up by ID and
 * fails fast when it is absent.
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

public final class ChildCitizenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvCitizenName;

  private ChildCitizenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvCitizenName) {
    this.rootView = rootView;
    this.tvCitizenName = tvCitizenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildCitizenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildCitizenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always gets the row's
    // own root, not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.child_citizen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildCitizenLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_citizen_name;
      CustomTextView tvCitizenName = ViewBindings.findChildViewById(rootView, id);
      if (tvCitizenName == null) {
        break missingId;
      }

      return new ChildCitizenLayoutBinding((LinearLayout) rootView, tvCitizenName);
    }
    // Turns the failing ID into a readable resource name, in package:id/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
