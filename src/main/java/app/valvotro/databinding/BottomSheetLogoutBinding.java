/*
 * Gives typed access to two image views and a button of the bottom_sheet_logout layout through a
 * data binding. Each static factory either inflates that layout or binds a view already inflated
 * from it. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which hand off to ViewDataBinding. The class is abstract, so
 * instances come from a subclass that passes the found views to the protected constructor.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomButton;
import app.valvotro.utils.custom.GlideImageView;

public abstract class BottomSheetLogoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnCheckStatus;

  @NonNull
  public final GlideImageView ivClose;

  @NonNull
  public final GlideImageView ivQrCode;

  /**
   * Only a subclass calls this, passing the three views already located in the inflated layout;
   * they are stored once and never reassigned.
   */
  protected BottomSheetLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnCheckStatus, GlideImageView ivClose, GlideImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckStatus = btnCheckStatus;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
  }

  @NonNull
  public static BottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, if attachToRoot is true, is the parent the new view joins.
    return ViewDataBinding.<BottomSheetLogoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_logout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLogoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_logout, null, false, component);
  }

  public static BottomSheetLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetLogoutBinding)bind(component, view, R.layout.bottom_sheet_logout);
  }
}
