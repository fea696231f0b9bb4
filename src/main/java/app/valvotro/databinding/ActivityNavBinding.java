/*
 * Wraps the navigation drawer layout: inflate builds the activity_nav tree and bind collects the
 * app bar, the drawer and the navigation view, throwing a NullPointerException naming the first
 * missing id.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityNavBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarNavBinding appBarNav;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityNavBinding(@NonNull DrawerLayout rootView, @NonNull AppBarNavBinding appBarNav,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarNav = appBarNav;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nav, parent, false);
    // A non-null parent is required when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_nav;
      View appBarNav = ViewBindings.findChildViewById(rootView, id);
      if (appBarNav == null) {
        break missingId;
      }
      // The app bar is a separate layout bound by AppBarNavBinding.bind, which checks the views
      // inside it before nav_view is looked up here.
      AppBarNavBinding binding_appBarNav = AppBarNavBinding.bind(appBarNav);

      // The drawer is the root itself, so it is taken by casting rootView rather than by a child
      // lookup; a root of another type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityNavBinding((DrawerLayout) rootView, binding_appBarNav, drawerLayout,
          navView);
    }
    // After a break, id still holds the id that was not found, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
