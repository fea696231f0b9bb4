/*
 * Wraps a row layout of one image view and two text views, keeping direct references so callers
 * avoid repeated lookups. inflate creates the months_chld_layout view detached, adds it to the
 * parent itself only when asked, and then hands it to bind. bind looks up each required child by
 * id and builds the object. If a child is absent, it stops at the first missing one and throws
 * with that id's resource name.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;

public final class MonthsChldLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final CustomTextView tvAmount;

    @NonNull
    public final CustomTextView tvCountryName;

    private MonthsChldLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView checkBox, @NonNull CustomTextView tvAmount,
                                    @NonNull CustomTextView tvCountryName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.tvAmount = tvAmount;
        this.tvCountryName = tvCountryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MonthsChldLayoutBinding inflate(@NonNull LayoutInflater
                                                          inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonthsChldLayoutBinding inflate(@NonNull LayoutInflater
                                                          inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false even when attachToParent is true makes inflate return the
        // layout's own root rather than the parent, which bind then casts to LinearLayout.
        View root = inflater.inflate(R.layout.months_chld_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthsChldLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id last searched for, so after a break it names the missing view.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the constructor; for
        // example, if tv_amount is absent, id equals R.id.tv_amount when the block exits.
        missingId: {
            id = R.id.checkBox;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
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
            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new MonthsChldLayoutBinding((LinearLayout) rootView, checkBox,
                    tvAmount, tvCountryName);
        }
        // getResourceName turns the int id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
