/*
 * Wraps the dashboard layout so callers reach its views through typed fields instead of repeated
 * lookups. Both inflate overloads build the tree from the activity_dash_board layout and pass its
 * root to bind, which is also the entry point for a tree that is already inflated. bind resolves
 * each child view by id in a fixed order, and only when all are found does it call the private
 * constructor, which stores them into final fields. A missing view stops the lookups at the first
 * gap and throws a NullPointerException naming that id's resource, so a layout that drops or
 * renames an id fails at bind time.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;
import app.valvotro.utils.custom.GlideImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDashBoardBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set only from a lookup in bind that was checked for null, so none is
   * null on a constructed binding and callers can use the fields without checks.
   */
  @NonNull
  public final CustomTextView appName;

  @NonNull
  public final ImageView btnLogout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView homesText01;

  @NonNull
  public final CustomTextView homesText02;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout llChargeData;

  @NonNull
  public final GlideImageView logo;

  @NonNull
  public final CustomTextView overallReport;

  @NonNull
  public final CustomTextView overallReportNumber;

  @NonNull
  public final CustomTextView phone;

  @NonNull
  public final CustomTextView phoneNo;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ConstraintLayout scanQrCode;

  @NonNull
  public final CustomTextView session;

  @NonNull
  public final CustomTextView sessionText;

  @NonNull
  public final CustomTextView todayReport;

  @NonNull
  public final CustomTextView todayReportNumber;

  @NonNull
  public final CustomTextView tvCollectMoney;

  @NonNull
  public final CustomTextView tvCollectionReport;

  @NonNull
  public final CustomTextView tvScan;

  @NonNull
  public final CustomTextView tvVersionCode;

  @NonNull
  public final CustomTextView userId;

  @NonNull
  public final CustomTextView userIdText;

  @NonNull
  public final CustomTextView userName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * argument order must match the call at the end of bind, since many parameters share a type and
   * a swapped pair would still compile.
   */
  private ActivityDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView appName, @NonNull ImageView btnLogout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull CustomTextView date,
      @NonNull CustomTextView dateText, @NonNull CustomTextView homesText01,
      @NonNull CustomTextView homesText02, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView5,
      @NonNull LinearLayout llChargeData, @NonNull GlideImageView logo,
      @NonNull CustomTextView overallReport, @NonNull CustomTextView overallReportNumber,
      @NonNull CustomTextView phone, @NonNull CustomTextView phoneNo,
      @NonNull CircleImageView profileImage, @NonNull ConstraintLayout scanQrCode,
      @NonNull CustomTextView session, @NonNull CustomTextView sessionText,
      @NonNull CustomTextView todayReport, @NonNull CustomTextView todayReportNumber,
      @NonNull CustomTextView tvCollectMoney, @NonNull CustomTextView tvCollectionReport,
      @NonNull CustomTextView tvScan, @NonNull CustomTextView tvVersionCode,
      @NonNull CustomTextView userId, @NonNull CustomTextView userIdText,
      @NonNull CustomTextView userName) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnLogout = btnLogout;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.date = date;
    this.dateText = dateText;
    this.homesText01 = homesText01;
    this.homesText02 = homesText02;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.llChargeData = llChargeData;
    this.logo = logo;
    this.overallReport = overallReport;
    this.overallReportNumber = overallReportNumber;
    this.phone = phone;
    this.phoneNo = phoneNo;
    this.profileImage = profileImage;
    this.scanQrCode = scanQrCode;
    this.session = session;
    this.sessionText = sessionText;
    this.todayReport = todayReport;
    this.todayReportNumber = todayReportNumber;
    this.tvCollectMoney = tvCollectMoney;
    this.tvCollectionReport = tvCollectionReport;
    this.tvScan = tvScan;
    this.tvVersionCode = tvVersionCode;
    this.userId = userId;
    this.userIdText = userIdText;
    this.userName = userName;
  }

  /**
   * Returns the same view that bind received; this is what a caller attaches to the window or to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent type to be turned into params for,
   * and the tree is left detached.
   */
  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, but still passes the parent so the root's layout
    // attributes become params for that parent type; any attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a lookup in bind fails, the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the error below reports.
    int id;
    // Labeled block used as a single exit for failures: each failed lookup breaks to the shared
    // throw, while full success returns from inside and never reaches the code after the block.
    missingId: {
      id = R.id.appName;
      // findChildViewById searches below rootView, and its result is cast to the declared type on
      // assignment, so a view with the right id but a different class fails with
      // ClassCastException rather than the missing-id error.
      CustomTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      ImageView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // Containers are bound the same way as leaf views and are required just as strictly.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateText;
      CustomTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.homesText01;
      CustomTextView homesText01 = ViewBindings.findChildViewById(rootView, id);
      if (homesText01 == null) {
        break missingId;
      }

      id = R.id.homesText02;
      CustomTextView homesText02 = ViewBindings.findChildViewById(rootView, id);
      if (homesText02 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // Underscored resource ids map to camel-case fields, here ll_charge_data to llChargeData;
      // renaming the id in the layout changes R.id and needs the matching change in this lookup.
      id = R.id.ll_charge_data;
      LinearLayout llChargeData = ViewBindings.findChildViewById(rootView, id);
      if (llChargeData == null) {
        break missingId;
      }

      id = R.id.logo;
      GlideImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.overallReport;
      CustomTextView overallReport = ViewBindings.findChildViewById(rootView, id);
      if (overallReport == null) {
        break missingId;
      }

      id = R.id.overallReportNumber;
      CustomTextView overallReportNumber = ViewBindings.findChildViewById(rootView, id);
      if (overallReportNumber == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneNo;
      CustomTextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      // Read as a CircleImageView from the hdodenhof library, so the layout element with this id
      // must be that class or a subclass.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.scan_qr_code;
      ConstraintLayout scanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCode == null) {
        break missingId;
      }

      id = R.id.session;
      CustomTextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.sessionText;
      CustomTextView sessionText = ViewBindings.findChildViewById(rootView, id);
      if (sessionText == null) {
        break missingId;
      }

      id = R.id.todayReport;
      CustomTextView todayReport = ViewBindings.findChildViewById(rootView, id);
      if (todayReport == null) {
        break missingId;
      }

      id = R.id.todayReportNumber;
      CustomTextView todayReportNumber = ViewBindings.findChildViewById(rootView, id);
      if (todayReportNumber == null) {
        break missingId;
      }

      id = R.id.tvCollectMoney;
      CustomTextView tvCollectMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectMoney == null) {
        break missingId;
      }

      id = R.id.tvCollectionReport;
      CustomTextView tvCollectionReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionReport == null) {
        break missingId;
      }

      id = R.id.tvScan;
      CustomTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Another underscored id, tv_version_code, bound to the camel-case field tvVersionCode.
      id = R.id.tv_version_code;
      CustomTextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.userId;
      CustomTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userIdText;
      CustomTextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every id resolved.
      id = R.id.userName;
      CustomTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast here, after all child lookups, so a root of another type passes every
      // lookup and only then fails with ClassCastException.
      return new ActivityDashBoardBinding((ConstraintLayout) rootView, appName, btnLogout,
          constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4,
          constraintLayout5, date, dateText, homesText01, homesText02, imageView2, imageView3,
          imageView5, llChargeData, logo, overallReport, overallReportNumber, phone, phoneNo,
          profileImage, scanQrCode, session, sessionText, todayReport, todayReportNumber,
          tvCollectMoney, tvCollectionReport, tvScan, tvVersionCode, userId, userIdText, userName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never null-check the binding; for example, if
    // only userName were missing, every earlier lookup succeeds and the message names the userName
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
