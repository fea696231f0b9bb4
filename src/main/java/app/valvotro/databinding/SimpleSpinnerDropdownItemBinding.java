/*
 * Binds the simple_spinner_dropdown_item layout, whose only view is its root CustomTextView. Both
 * inflate overloads end in bind, which rejects null and casts the root. With no children to look
 * up, text1 and the root are the same object.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;

public final class SimpleSpinnerDropdownItemBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;

    @NonNull
    public final CustomTextView text1;

    private SimpleSpinnerDropdownItemBinding(@NonNull CustomTextView rootView,
            @NonNull CustomTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding inflate(@NonNull
                                                                   LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding inflate(@NonNull
                                                                   LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the text view itself rather than the parent, which bind
        // casts to CustomTextView.
        View root = inflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleSpinnerDropdownItemBinding bind(@NonNull View
                                                                rootView) {
        // Without this check a null root would pass through the casts and be stored, because no
        // child lookup runs that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is some other view type.
        CustomTextView text1 = (CustomTextView) rootView;

        return new SimpleSpinnerDropdownItemBinding((CustomTextView) rootView,
                text1);
    }
}
