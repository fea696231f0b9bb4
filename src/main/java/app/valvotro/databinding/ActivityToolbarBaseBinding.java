/*
 * Binds a layout with a toolbar on a linear root and a frame for content, exposing the toolbar's
 * title text, its container and three image slots: one on the left and two on the right. inflate
 * creates the layout and passes the root to bind, which resolves seven ids in order. The object is
 * returned only when all seven are found; otherwise an exception names the first absent id.
 */
package app.valvotro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;

public final class ActivityToolbarBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The frame that sits beside the toolbar; the content_FL id maps to this camel-case field.
   */
  @NonNull
  public final FrameLayout contentFL;

  @NonNull
  public final Toolbar toolbar;

  /**
   * toolbarLeftSideIv, toolbarRightSideIv and toolbarSecondRightSideIv are all required by bind,
   * even if a screen hides some of them.
   */
  @NonNull
  public final ImageView toolbarLeftSideIv;

  @NonNull
  public final RelativeLayout toolbarRL;

  @NonNull
  public final ImageView toolbarRightSideIv;

  @NonNull
  public final ImageView toolbarSecondRightSideIv;

  /**
   * A plain TextView, unlike the custom text class used in the other layouts.
   */
  @NonNull
  public final TextView toolbarTitleTv;

  private ActivityToolbarBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFL, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarLeftSideIv, @NonNull RelativeLayout toolbarRL,
      @NonNull ImageView toolbarRightSideIv, @NonNull ImageView toolbarSecondRightSideIv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.contentFL = contentFL;
    this.toolbar = toolbar;
    this.toolbarLeftSideIv = toolbarLeftSideIv;
    this.toolbarRL = toolbarRL;
    this.toolbarRightSideIv = toolbarRightSideIv;
    this.toolbarSecondRightSideIv = toolbarSecondRightSideIv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent, when given, only sets its layout
    // params.
    View root = inflater.inflate(R.layout.activity_toolbar_base, parent, false);
    // Calls addView on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivityToolbarBaseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the absent view's id here for the message.
    int id;
    missingId: {
      id = R.id.content_FL;
      // Searched among the root's descendants; null means the inflated layout has no view with
      // this id.
      FrameLayout contentFL = ViewBindings.findChildViewById(rootView, id);
      if (contentFL == null) {
        break missingId;
      }

      // Each lookup starts again from the root, so the toolbar children below are found even
      // though they sit deeper in the tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_side_iv;
      ImageView toolbarLeftSideIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftSideIv == null) {
        break missingId;
      }

      id = R.id.toolbar_RL;
      RelativeLayout toolbarRL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRL == null) {
        break missingId;
      }

      id = R.id.toolbar_right_side_iv;
      ImageView toolbarRightSideIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightSideIv == null) {
        break missingId;
      }

      id = R.id.toolbar_second_right_side_iv;
      ImageView toolbarSecondRightSideIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSecondRightSideIv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; a root of another
      // type throws a ClassCastException here.
      return new ActivityToolbarBaseBinding((LinearLayout) rootView, contentFL, toolbar,
          toolbarLeftSideIv, toolbarRL, toolbarRightSideIv, toolbarSecondRightSideIv,
          toolbarTitleTv);
    }
    // Resolves the stored id to its resource name, for example the toolbar_title_tv entry when
    // only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
