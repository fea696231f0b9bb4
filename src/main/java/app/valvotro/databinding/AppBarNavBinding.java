/*
 * Binds the app-bar layout, holding a toolbar and an included section that is wrapped in its own
 * ContentNavBinding instead of being kept as a bare view. bind finds the included view by id,
 * binds it with the nested class, then looks up the toolbar, throwing on the first id it cannot
 * find.
 */
package app.valvotro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;

public final class AppBarNavBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding, so callers reach the included layout's views through this field.
   */
  @NonNull
  public final ContentNavBinding contentNavigation;

  @NonNull
  public final Toolbar toolbar;

  private AppBarNavBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentNavBinding contentNavigation, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentNavigation = contentNavigation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens separately so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.app_bar_nav, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static AppBarNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentNavigation;
      View contentNavigation = ViewBindings.findChildViewById(rootView, id);
      if (contentNavigation == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so any exception from the nested bind propagates first,
      // even if the toolbar is also absent.
      ContentNavBinding contentNavigationBinding = ContentNavBinding.bind(contentNavigation);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after both lookups succeed.
      return new AppBarNavBinding((CoordinatorLayout) rootView, contentNavigationBinding, toolbar);
    }
    // Names the id that was recorded last, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
