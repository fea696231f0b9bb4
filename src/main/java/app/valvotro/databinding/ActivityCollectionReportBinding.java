/*
 * Wires the views of the collection report layout to typed, final fields. The inflate overloads
 * build the layout and pass its root to bind, and callers that already have a root can call bind
 * directly. bind searches for each of the twelve required ids in order and builds an instance only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id. bind
 * casts the root to LinearLayout, so the layout's outermost view must have that type.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;

public final class ActivityCollectionReportBinding implements ViewBinding {
  /**
   * Holds the view that bind received, typed as LinearLayout and returned by getRoot; it is not
   * found by id like the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView checkBox;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView endDate;

  @NonNull
  public final CustomTextView heading;

  @NonNull
  public final LinearLayout llCollectionReport;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llWard;

  @NonNull
  public final RecyclerView rvMonthYeary;

  @NonNull
  public final AppCompatSpinner spnCollectionType;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvCountryName;

  /**
   * Private so instances come only from bind, after all twelve lookups have returned non-null
   * views; it stores references without checking them.
   */
  private ActivityCollectionReportBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView checkBox, @NonNull CustomTextView date, @NonNull CustomTextView endDate,
      @NonNull CustomTextView heading, @NonNull LinearLayout llCollectionReport,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llEndDate, @NonNull LinearLayout llWard,
      @NonNull RecyclerView rvMonthYeary, @NonNull AppCompatSpinner spnCollectionType,
      @NonNull CustomTextView tvAmount, @NonNull CustomTextView tvCountryName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.date = date;
    this.endDate = endDate;
    this.heading = heading;
    this.llCollectionReport = llCollectionReport;
    this.llDate = llDate;
    this.llEndDate = llEndDate;
    this.llWard = llWard;
    this.rvMonthYeary = rvMonthYeary;
    this.spnCollectionType = spnCollectionType;
    this.tvAmount = tvAmount;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the inflated root, not the
    // parent, is what bind receives. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_collection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id, and the code
    // after the block uses it for the message. For example, if end_date is missing, heading and
    // the later ids are never searched for, and the message names end_date.
    missingId: {
      id = R.id.checkBox;
      CustomTextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.end_date;
      CustomTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.heading;
      CustomTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ll_collection_report;
      LinearLayout llCollectionReport = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionReport == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_ward;
      LinearLayout llWard = ViewBindings.findChildViewById(rootView, id);
      if (llWard == null) {
        break missingId;
      }

      id = R.id.rv_month_yeary;
      RecyclerView rvMonthYeary = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthYeary == null) {
        break missingId;
      }

      id = R.id.spn_collection_type;
      AppCompatSpinner spnCollectionType = ViewBindings.findChildViewById(rootView, id);
      if (spnCollectionType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      CustomTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      CustomTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new ActivityCollectionReportBinding((LinearLayout) rootView, checkBox, date, endDate,
          heading, llCollectionReport, llDate, llEndDate, llWard, rvMonthYeary, spnCollectionType,
          tvAmount, tvCountryName);
    }
    // Resolves the numeric id to its full resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
