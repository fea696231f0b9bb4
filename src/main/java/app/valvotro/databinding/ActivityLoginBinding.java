/*
 * Gives typed access to the login screen's views and its LoginViewModel variable, plus factory
 * methods that inflate or bind the activity_login layout. Every inflate and bind overload ends in
 * a ViewDataBinding helper called with R.layout.activity_login, which goes through the
 * data-binding mappers to build the concrete subclass. The overloads without a component supply
 * DataBindingUtil's default one.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.valvotro.R;
import app.valvotro.ui.login.LoginViewModel;
import app.valvotro.utils.custom.CustomButton;
import app.valvotro.utils.custom.CustomEditText;
import app.valvotro.utils.custom.CustomTextView;
import app.valvotro.utils.custom.GlideImageView;

/**
 * Data binding base for activity_login with the single variable login; ActivityLoginBindingImpl
 * fills the fields from its bindings array and keeps the two edit texts in step with the model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Views of activity_login handed in by the subclass constructor; because they are final, they
   * stay fixed for the binding's lifetime.
   */
  @NonNull
  public final CustomTextView appName;

  @NonNull
  public final CustomButton btLogin;

  @NonNull
  public final CustomEditText etPasswordValue;

  @NonNull
  public final CustomEditText etUserNameValue;

  @NonNull
  public final CustomTextView heading;

  @NonNull
  public final GlideImageView logo;

  @NonNull
  public final CustomTextView subHeading;

  /**
   * Backing field of the login variable. Nothing here assigns it, so getLogin returns null until a
   * subclass stores a model in it.
   */
  @Bindable
  protected LoginViewModel mLogin;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView appName, CustomButton btLogin, CustomEditText etPasswordValue,
      CustomEditText etUserNameValue, CustomTextView heading, GlideImageView logo,
      CustomTextView subHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.btLogin = btLogin;
    this.etPasswordValue = etPasswordValue;
    this.etUserNameValue = etUserNameValue;
    this.heading = heading;
    this.logo = logo;
    this.subHeading = subHeading;
  }

  /**
   * The subclass decides how a new model is stored and observed; null is accepted.
   */
  public abstract void setLogin(@Nullable LoginViewModel login);

  @Nullable
  public LoginViewModel getLogin() {
    return mLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated view takes its layout params from root even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and its XML layout
    // params have no parent to resolve against.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null if it was never set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_login, otherwise the cast or the binding lookup fails.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
