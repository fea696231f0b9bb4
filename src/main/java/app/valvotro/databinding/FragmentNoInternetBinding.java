/*
 * Gives typed access to the fragment_no_internet layout through the data binding library, exposing
 * its tvTryAgain text view as a field set once in the constructor. Each inflate overload either
 * inflates the layout itself or passes on to one that does, supplying DataBindingUtil's default
 * component when the caller gives none. bind wraps a view that is already inflated instead of
 * creating a new one.
 */
package app.valvotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;

public abstract class
        FragmentNoInternetBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvTryAgain;

    protected FragmentNoInternetBinding(Object _bindingComponent, View
            _root, int _localFieldCount, CustomTextView tvTryAgain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTryAgain = tvTryAgain;
    }

    @NonNull
    public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater
                                                            inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on to the four-argument overload, so both paths inflate the same layout and
        // differ only in where the component comes from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoInternetBinding
    inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
            attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_no_internet into root, attaching it only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater,
                R.layout.fragment_no_internet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater
                                                            inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater
                                                            inflater, @Nullable Object component) {
        // A null parent and false mean the view is returned detached and gets no layout params
        // from a parent.
        return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater,
                R.layout.fragment_no_internet, null, false, component);
    }

    public static FragmentNoInternetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoInternetBinding bind(@NonNull View view, @Nullable
            Object component) {
        // The layout id is passed along with the view so the library can pick the binding for this
        // layout; the result is then cast to this class.
        return (FragmentNoInternetBinding)bind(component, view,
                R.layout.fragment_no_internet);
    }
}
