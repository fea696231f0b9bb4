/*
 * Wires the views of the charge collection layout to typed, final fields, so callers can reach
 * each view without doing the lookup again. A caller can get an instance from one of the inflate
 * overloads, which build the layout and hand its root to bind. A caller can also pass a root it
 * has already inflated straight to bind. bind looks up every required child id in a fixed order
 * and builds the object only if each lookup finds a view; the first id it fails to find stops the
 * lookups and raises a NullPointerException that names that id. bind casts the root to
 * NestedScrollView, so the layout's outermost view must have that type.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomButton;
import app.valvotro.utils.custom.CustomEditText;
import app.valvotro.utils.custom.CustomTextView;

public final class ActivityChargeCollectionBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, now typed as NestedScrollView; getRoot returns it, and it
   * is the one field that bind does not look up by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds the view that bind found under the matching layout id, such as
   * autoCitizen for R.id.auto_citizen or etNumberOfDays for R.id.et_number_of_days. None can be
   * null once an instance exists, because bind throws before construction if any lookup returns
   * null.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCitizen;

  @NonNull
  public final CustomButton btLogin;

  @NonNull
  public final CustomTextView checkBox;

  @NonNull
  public final CustomTextView citizenCharge;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomEditText etNumberOfDays;

  @NonNull
  public final CustomEditText etUserNameValue;

  @NonNull
  public final CustomTextView heading;

  @NonNull
  public final LinearLayout llChargeCollection;

  @NonNull
  public final LinearLayout llChargeType;

  @NonNull
  public final LinearLayout llCitizen;

  @NonNull
  public final LinearLayout llCitizenAuto;

  @NonNull
  public final LinearLayout llCitizenData;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llPayableAmount;

  @NonNull
  public final LinearLayout llPaymentType;

  @NonNull
  public final LinearLayout llRoad;

  @NonNull
  public final LinearLayout llWard;

  @NonNull
  public final CustomTextView payable;

  @NonNull
  public final CustomTextView phone;

  /**
   * bind only finds this RecyclerView and attaches no adapter to it, so it shows no items until
   * the code using this binding sets one.
   */
  @NonNull
  public final RecyclerView rvMonthYeary;

  /**
   * These five spinners are only located by bind; no adapter or listener is set here, so their
   * entries and selection handling come from the code that uses the binding.
   */
  @NonNull
  public final AppCompatSpinner spnChargeType;

  @NonNull
  public final AppCompatSpinner spnCitizen;

  @NonNull
  public final AppCompatSpinner spnPaymentType;

  @NonNull
  public final AppCompatSpinner spnRoad;

  @NonNull
  public final AppCompatSpinner spnWard;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvCitizenCharge;

  @NonNull
  public final CustomTextView tvCountryName;

  @NonNull
  public final CustomTextView tvEnumerationNumber;

  @NonNull
  public final CustomTextView tvHoldingNumber;

  @NonNull
  public final CustomTextView tvHoldingType;

  @NonNull
  public final CustomTextView tvOwnerShip;

  @NonNull
  public final CustomTextView tvPayableAmount;

  @NonNull
  public final CustomTextView tvPropertyType;

  @NonNull
  public final CustomTextView tvUserMobile;

  @NonNull
  public final CustomTextView userEnumerationText;

  @NonNull
  public final CustomTextView userHoldingText;

  @NonNull
  public final CustomTextView userIdText;

  @NonNull
  public final CustomTextView userMobile;

  @NonNull
  public final CustomTextView userOwnerShipText;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument came
   * from a successful lookup; the constructor itself only stores references and checks nothing.
   */
  private ActivityChargeCollectionBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatAutoCompleteTextView autoCitizen, @NonNull CustomButton btLogin,
      @NonNull CustomTextView checkBox, @NonNull CustomTextView citizenCharge,
      @NonNull CustomTextView date, @NonNull CustomEditText etNumberOfDays,
      @NonNull CustomEditText etUserNameValue, @NonNull CustomTextView heading,
      @NonNull LinearLayout llChargeCollection, @NonNull LinearLayout llChargeType,
      @NonNull LinearLayout llCitizen, @NonNull LinearLayout llCitizenAuto,
      @NonNull LinearLayout llCitizenData, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llPayableAmount, @NonNull LinearLayout llPaymentType,
      @NonNull LinearLayout llRoad, @NonNull LinearLayout llWard, @NonNull CustomTextView payable,
      @NonNull CustomTextView phone, @NonNull RecyclerView rvMonthYeary,
      @NonNull AppCompatSpinner spnChargeType, @NonNull AppCompatSpinner spnCitizen,
      @NonNull AppCompatSpinner spnPaymentType, @NonNull AppCompatSpinner spnRoad,
      @NonNull AppCompatSpinner spnWard, @NonNull CustomTextView tvAmount,
      @NonNull CustomTextView tvCitizenCharge, @NonNull CustomTextView tvCountryName,
      @NonNull CustomTextView tvEnumerationNumber, @NonNull CustomTextView tvHoldingNumber,
      @NonNull CustomTextView tvHoldingType, @NonNull CustomTextView tvOwnerShip,
      @NonNull CustomTextView tvPayableAmount, @NonNull CustomTextView tvPropertyType,
      @NonNull CustomTextView tvUserMobile, @NonNull CustomTextView userEnumerationText,
      @NonNull CustomTextView userHoldingText, @NonNull CustomTextView userIdText,
      @NonNull CustomTextView userMobile, @NonNull CustomTextView userOwnerShipText) {
    this.rootView = rootView;
    this.autoCitizen = autoCitizen;
    this.btLogin = btLogin;
    this.checkBox = checkBox;
    this.citizenCharge = citizenCharge;
    this.date = date;
    this.etNumberOfDays = etNumberOfDays;
    this.etUserNameValue = etUserNameValue;
    this.heading = heading;
    this.llChargeCollection = llChargeCollection;
    this.llChargeType = llChargeType;
    this.llCitizen = llCitizen;
    this.llCitizenAuto = llCitizenAuto;
    this.llCitizenData = llCitizenData;
    this.llDate = llDate;
    this.llPayableAmount = llPayableAmount;
    this.llPaymentType = llPaymentType;
    this.llRoad = llRoad;
    this.llWard = llWard;
    this.payable = payable;
    this.phone = phone;
    this.rvMonthYeary = rvMonthYeary;
    this.spnChargeType = spnChargeType;
    this.spnCitizen = spnCitizen;
    this.spnPaymentType = spnPaymentType;
    this.spnRoad = spnRoad;
    this.spnWard = spnWard;
    this.tvAmount = tvAmount;
    this.tvCitizenCharge = tvCitizenCharge;
    this.tvCountryName = tvCountryName;
    this.tvEnumerationNumber = tvEnumerationNumber;
    this.tvHoldingNumber = tvHoldingNumber;
    this.tvHoldingType = tvHoldingType;
    this.tvOwnerShip = tvOwnerShip;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPropertyType = tvPropertyType;
    this.tvUserMobile = tvUserMobile;
    this.userEnumerationText = userEnumerationText;
    this.userHoldingText = userHoldingText;
    this.userIdText = userIdText;
    this.userMobile = userMobile;
    this.userOwnerShipText = userOwnerShipText;
  }

  /**
   * Returns the same object given to bind, typed as NestedScrollView so callers need no cast to
   * use scroll-specific methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching. With a null
   * parent, LayoutInflater has no container to build layout params from the root tag's layout
   * attributes, so they are dropped.
   */
  @NonNull
  public static ActivityChargeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when the caller asked to attach. LayoutInflater returns the
    // parent instead of the new view when it attaches, and bind needs the inflated root. Passing
    // parent still lets the root's layout attributes become real layout params.
    View root = inflater.inflate(R.layout.activity_charge_collection, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added to parent before bind runs, so if a required id is missing the
    // exception is thrown after the parent has changed.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the required ids, not only one just inflated by
   * this class. For example, an activity that inflated the layout itself can pass its root here.
   */
  @NonNull
  public static ActivityChargeCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. A null result breaks out of this labeled
    // block with id still holding the id that was not found, and the message after the block uses
    // it. The return inside the block is reached only when all lookups succeed.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so only one missing view is
      // ever reported. For example, if both btLogin and heading are absent, the message names
      // btLogin, and heading is never searched for.
      id = R.id.auto_citizen;
      // findChildViewById returns a generic type that is cast on assignment. If a view with this
      // id exists but has a different class, a ClassCastException is thrown here instead of the
      // missing-view exception.
      AppCompatAutoCompleteTextView autoCitizen = ViewBindings.findChildViewById(rootView, id);
      if (autoCitizen == null) {
        break missingId;
      }

      id = R.id.btLogin;
      CustomButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CustomTextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.citizenCharge;
      CustomTextView citizenCharge = ViewBindings.findChildViewById(rootView, id);
      if (citizenCharge == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.et_number_of_days;
      CustomEditText etNumberOfDays = ViewBindings.findChildViewById(rootView, id);
      if (etNumberOfDays == null) {
        break missingId;
      }

      id = R.id.et_user_name_value;
      CustomEditText etUserNameValue = ViewBindings.findChildViewById(rootView, id);
      if (etUserNameValue == null) {
        break missingId;
      }

      id = R.id.heading;
      CustomTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ll_charge_collection;
      LinearLayout llChargeCollection = ViewBindings.findChildViewById(rootView, id);
      if (llChargeCollection == null) {
        break missingId;
      }

      id = R.id.ll_charge_type;
      LinearLayout llChargeType = ViewBindings.findChildViewById(rootView, id);
      if (llChargeType == null) {
        break missingId;
      }

      id = R.id.ll_citizen;
      LinearLayout llCitizen = ViewBindings.findChildViewById(rootView, id);
      if (llCitizen == null) {
        break missingId;
      }

      id = R.id.ll_citizen_auto;
      LinearLayout llCitizenAuto = ViewBindings.findChildViewById(rootView, id);
      if (llCitizenAuto == null) {
        break missingId;
      }

      id = R.id.ll_citizen_data;
      LinearLayout llCitizenData = ViewBindings.findChildViewById(rootView, id);
      if (llCitizenData == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_payable_amount;
      LinearLayout llPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPayableAmount == null) {
        break missingId;
      }

      id = R.id.ll_payment_type;
      LinearLayout llPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.ll_road;
      LinearLayout llRoad = ViewBindings.findChildViewById(rootView, id);
      if (llRoad == null) {
        break missingId;
      }

      id = R.id.ll_ward;
      LinearLayout llWard = ViewBindings.findChildViewById(rootView, id);
      if (llWard == null) {
        break missingId;
      }

      id = R.id.payable;
      CustomTextView payable = ViewBindings.findChildViewById(rootView, id);
      if (payable == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The id keeps its spelling rv_month_yeary, and the field name rvMonthYeary follows from it,
      // so renaming either means renaming the id in the layout as well.
      id = R.id.rv_month_yeary;
      RecyclerView rvMonthYeary = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthYeary == null) {
        break missingId;
      }

      id = R.id.spn_charge_type;
      AppCompatSpinner spnChargeType = ViewBindings.findChildViewById(rootView, id);
      if (spnChargeType == null) {
        break missingId;
      }

      id = R.id.spn_citizen;
      AppCompatSpinner spnCitizen = ViewBindings.findChildViewById(rootView, id);
      if (spnCitizen == null) {
        break missingId;
      }

      id = R.id.spn_payment_type;
      AppCompatSpinner spnPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (spnPaymentType == null) {
        break missingId;
      }

      id = R.id.spn_road;
      AppCompatSpinner spnRoad = ViewBindings.findChildViewById(rootView, id);
      if (spnRoad == null) {
        break missingId;
      }

      id = R.id.spn_ward;
      AppCompatSpinner spnWard = ViewBindings.findChildViewById(rootView, id);
      if (spnWard == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      CustomTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_citizen_charge;
      CustomTextView tvCitizenCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCitizenCharge == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      CustomTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_enumeration_number;
      CustomTextView tvEnumerationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnumerationNumber == null) {
        break missingId;
      }

      id = R.id.tv_holding_number;
      CustomTextView tvHoldingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingNumber == null) {
        break missingId;
      }

      id = R.id.tv_holding_type;
      CustomTextView tvHoldingType = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingType == null) {
        break missingId;
      }

      id = R.id.tv_owner_ship;
      CustomTextView tvOwnerShip = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerShip == null) {
        break missingId;
      }

      id = R.id.tv_payable_amount;
      CustomTextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      CustomTextView tvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      CustomTextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.userEnumerationText;
      CustomTextView userEnumerationText = ViewBindings.findChildViewById(rootView, id);
      if (userEnumerationText == null) {
        break missingId;
      }

      id = R.id.userHoldingText;
      CustomTextView userHoldingText = ViewBindings.findChildViewById(rootView, id);
      if (userHoldingText == null) {
        break missingId;
      }

      id = R.id.userIdText;
      CustomTextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.userMobile;
      CustomTextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      // Last required lookup; passing this check means every child field has a non-null view.
      id = R.id.userOwnerShipText;
      CustomTextView userOwnerShipText = ViewBindings.findChildViewById(rootView, id);
      if (userOwnerShipText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a NestedScrollView, even
      // when all child lookups succeeded.
      return new ActivityChargeCollectionBinding((NestedScrollView) rootView, autoCitizen, btLogin,
          checkBox, citizenCharge, date, etNumberOfDays, etUserNameValue, heading,
          llChargeCollection, llChargeType, llCitizen, llCitizenAuto, llCitizenData, llDate,
          llPayableAmount, llPaymentType, llRoad, llWard, payable, phone, rvMonthYeary,
          spnChargeType, spnCitizen, spnPaymentType, spnRoad, spnWard, tvAmount, tvCitizenCharge,
          tvCountryName, tvEnumerationNumber, tvHoldingNumber, tvHoldingType, tvOwnerShip,
          tvPayableAmount, tvPropertyType, tvUserMobile, userEnumerationText, userHoldingText,
          userIdText, userMobile, userOwnerShipText);
    }
    // Turns the numeric id into its full resource name, such as app.valvotro:id/heading, so the
    // message names the view that is missing in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this exception, with the full
    // resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
