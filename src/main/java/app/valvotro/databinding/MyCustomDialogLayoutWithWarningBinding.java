/*
 * Wraps a dialog layout whose root is a RelativeLayout that holds a progress bar and a second
 * RelativeLayout, rlPaymentLoader. inflate creates the my_custom_dialog_layout_with_warning view
 * detached, adds it to the parent only when asked, and then calls bind. bind takes the root as
 * dialogParent and then looks up progressBar2 and rlPaymentLoader in that order. The first one
 * missing ends the search, and its id is reported in a NullPointerException.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;

public final class MyCustomDialogLayoutWithWarningBinding implements
        ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout dialogParent;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final RelativeLayout rlPaymentLoader;

    private MyCustomDialogLayoutWithWarningBinding(@NonNull
                                                           RelativeLayout rootView, @NonNull RelativeLayout dialogParent,
                                                   @NonNull ProgressBar progressBar2, @NonNull
                                                           RelativeLayout rlPaymentLoader) {
        this.rootView = rootView;
        this.dialogParent = dialogParent;
        this.progressBar2 = progressBar2;
        this.rlPaymentLoader = rlPaymentLoader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCustomDialogLayoutWithWarningBinding
    inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCustomDialogLayoutWithWarningBinding
    inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout root, so the
        // RelativeLayout cast in bind holds.
        View root = inflater.inflate(R.layout.my_custom_dialog_layout_with_warning, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCustomDialogLayoutWithWarningBinding bind(@NonNull
                                                                      View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that was not
        // found; a missing progressBar2 reports that id even if rlPaymentLoader is also absent.
        missingId: {
            // The root serves as dialogParent directly, so the same object is both the root and a
            // named field.
            RelativeLayout dialogParent = (RelativeLayout) rootView;
            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.rlPaymentLoader;
            RelativeLayout rlPaymentLoader = ViewBindings.findChildViewById(rootView, id);
            if (rlPaymentLoader == null) {
                break missingId;
            }
            // The root is cast again for the rootView field; any non-RelativeLayout root has
            // already failed at the first cast.
            return new MyCustomDialogLayoutWithWarningBinding((RelativeLayout) rootView, dialogParent,
                    progressBar2, rlPaymentLoader);
        }
        // The resource name, not the raw int, goes into the message so the missing view is
        // identifiable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
