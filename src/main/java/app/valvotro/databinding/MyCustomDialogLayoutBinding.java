/*
 * Wraps a dialog layout whose root is a ConstraintLayout containing a progress bar. inflate
 * produces the my_custom_dialog_layout view detached and adds it to a parent only on request, then
 * bind casts the root and looks up the progress bar by id. The root is exposed twice, through
 * getRoot and as dialogParent, and both refer to the same object.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.valvotro.R;

public final class MyCustomDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout dialogParent;

    @NonNull
    public final ProgressBar progressBar2;

    private MyCustomDialogLayoutBinding(@NonNull
                                                ConstraintLayout rootView,
            @NonNull ConstraintLayout dialogParent,
            @NonNull ProgressBar progressBar2) {
        this.rootView = rootView;
        this.dialogParent = dialogParent;
        this.progressBar2 = progressBar2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCustomDialogLayoutBinding inflate(@NonNull LayoutInflater
                                                              inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCustomDialogLayoutBinding inflate(@NonNull LayoutInflater
                                                              inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes this return the layout root rather than the parent, which
        // bind needs to cast.
        View root = inflater.inflate(R.layout.my_custom_dialog_layout, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCustomDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // dialogParent is the root itself rather than a looked-up child, so it needs no null
        // check; the cast throws if the root is not a ConstraintLayout.
        ConstraintLayout dialogParent = (ConstraintLayout) rootView;
        id = R.id.progressBar2;
        ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
        // Only one child is required, so one direct check takes the place of a labelled block; the
        // message carries the resource name of progressBar2.
        if (progressBar2 == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MyCustomDialogLayoutBinding((ConstraintLayout) rootView, dialogParent,
                progressBar2);
    }
}
