/*
 * Binds the submit layout, which offers a waste-type choice through a radio group with three
 * buttons, plus a submit button, heading, logo and app name. inflate builds the layout and hands
 * the root to bind. bind checks eight ids in order and returns an instance only when every one is
 * found, so all fields are non-null.
 */
package app.valvotro.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomButton;
import app.valvotro.utils.custom.CustomTextView;
import app.valvotro.utils.custom.GlideImageView;

public final class ActivitySubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView appName;

  /**
   * biodegradableWaste, nonBiodegradableWaste and both are held as separate fields; bind does not
   * check that they sit inside typeOfWaste.
   */
  @NonNull
  public final RadioButton biodegradableWaste;

  @NonNull
  public final RadioButton both;

  @NonNull
  public final CustomButton btSubmit;

  @NonNull
  public final CustomTextView heading;

  @NonNull
  public final GlideImageView logo;

  @NonNull
  public final RadioButton nonBiodegradableWaste;

  /**
   * The group is looked up independently of its buttons, so callers can read the checked button
   * through the group or query each button directly.
   */
  @NonNull
  public final RadioGroup typeOfWaste;

  private ActivitySubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView appName, @NonNull RadioButton biodegradableWaste,
      @NonNull RadioButton both, @NonNull CustomButton btSubmit, @NonNull CustomTextView heading,
      @NonNull GlideImageView logo, @NonNull RadioButton nonBiodegradableWaste,
      @NonNull RadioGroup typeOfWaste) {
    this.rootView = rootView;
    this.appName = appName;
    this.biodegradableWaste = biodegradableWaste;
    this.both = both;
    this.btSubmit = btSubmit;
    this.heading = heading;
    this.logo = logo;
    this.nonBiodegradableWaste = nonBiodegradableWaste;
    this.typeOfWaste = typeOfWaste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the root is attached in the next step, so bind
    // always gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_submit, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static ActivitySubmitBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path can report which id was missing.
    int id;
    missingId: {
      id = R.id.appName;
      CustomTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // Each lookup searches the root's descendants; a null result means no view with this id
      // exists in the inflated layout.
      id = R.id.biodegradableWaste;
      RadioButton biodegradableWaste = ViewBindings.findChildViewById(rootView, id);
      if (biodegradableWaste == null) {
        // The first absent view ends the block; views later in the order are not checked, so only
        // one missing id is reported at a time.
        break missingId;
      }

      id = R.id.both;
      RadioButton both = ViewBindings.findChildViewById(rootView, id);
      if (both == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      CustomButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.heading;
      CustomTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.logo;
      GlideImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nonBiodegradableWaste;
      RadioButton nonBiodegradableWaste = ViewBindings.findChildViewById(rootView, id);
      if (nonBiodegradableWaste == null) {
        break missingId;
      }

      id = R.id.typeOfWaste;
      RadioGroup typeOfWaste = ViewBindings.findChildViewById(rootView, id);
      if (typeOfWaste == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every lookup has passed.
      return new ActivitySubmitBinding((ConstraintLayout) rootView, appName, biodegradableWaste,
          both, btSubmit, heading, logo, nonBiodegradableWaste, typeOfWaste);
    }
    // Converts the recorded id into its resource name, for example the typeOfWaste entry if only
    // the radio group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
