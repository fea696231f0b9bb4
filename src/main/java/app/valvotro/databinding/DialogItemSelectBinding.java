/*
 * Declares the data binding for the dialog_item_select layout, which exposes a ConstraintLayout
 * and a text view. Static factories either inflate that layout, optionally into a parent, or bind
 * a view already inflated from it. The component-free overloads pass DataBindingUtil's default
 * component to the deprecated ones, which call into ViewDataBinding. Being abstract with a
 * protected constructor, it is instantiated through a subclass that supplies both views.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;

public abstract class DialogItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlState;

  @NonNull
  public final CustomTextView tvProductName;

  /**
   * Both views arrive already located; they are stored once and never change for the binding's
   * life.
   */
  protected DialogItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlState, CustomTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlState = rlState;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the parent that receives the inflated view; otherwise it
    // only supplies layout params.
    return ViewDataBinding.<DialogItemSelectBinding>inflateInternal(inflater, R.layout.dialog_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogItemSelectBinding>inflateInternal(inflater, R.layout.dialog_item_select, null, false, component);
  }

  public static DialogItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogItemSelectBinding)bind(component, view, R.layout.dialog_item_select);
  }
}
