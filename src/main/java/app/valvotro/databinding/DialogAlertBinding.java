/*
 * Declares the data binding for the dialog_alert layout, exposing seven views: two text buttons,
 * two images, two more text views and a spacer. The static factories inflate dialog_alert or bind
 * an existing view. The overloads without a component supply DataBindingUtil's default component
 * and forward to the deprecated ones. It is abstract with a protected constructor, so the concrete
 * binding is a subclass that passes the views in.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;

public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnNo;

  @NonNull
  public final CustomTextView btnYes;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CustomTextView rvUserDataLay;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvMsg;

  /**
   * The seven views must be passed in this exact order; a subclass that maps them from an array
   * has to keep positions in step with this signature.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnNo, CustomTextView btnYes, ImageView imgClose, ImageView ivLogo,
      CustomTextView rvUserDataLay, Space space, CustomTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgClose = imgClose;
    this.ivLogo = ivLogo;
    this.rvUserDataLay = rvUserDataLay;
    this.space = space;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the base type, so the view must have been inflated from
    // dialog_alert.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
