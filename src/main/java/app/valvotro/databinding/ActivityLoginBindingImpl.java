/*
 * Links a login view model to the login screen's two edit texts in both directions. setLogin
 * stores the model, observes it as local field 0 and marks it dirty; later property changes come
 * through onFieldChange to onChangeLogin, which sets one bit of mDirtyFlags per property.
 * executeBindings takes and clears those bits under the lock, reads only the properties whose bits
 * are set and writes them into the edit texts. The text watchers installed on the first pass send
 * typed text back through the two InverseBindingListener fields into the model's setters.
 */
package app.valvotro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.valvotro.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts; sViewsWithIds maps layout ids to slots 3 to 7 of the bindings array,
     * while slots 1 and 2 are absent here and are found by their binding tags instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.appName, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.subHeading, 6);
        sViewsWithIds.put(R.id.btLogin, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: the root at 0, the two bound edit texts at 1 and 2, and the
        // id-mapped views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that setLogin
        // registers.
        super(bindingComponent, root, 1
            , (app.valvotro.utils.custom.CustomTextView) bindings[4]
            , (app.valvotro.utils.custom.CustomButton) bindings[7]
            , (app.valvotro.utils.custom.CustomEditText) bindings[2]
            , (app.valvotro.utils.custom.CustomEditText) bindings[1]
            , (app.valvotro.utils.custom.CustomTextView) bindings[5]
            , (app.valvotro.utils.custom.GlideImageView) bindings[3]
            , (app.valvotro.utils.custom.CustomTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the untagged-by-id views, including the
        // root.
        this.etPasswordValue.setTag(null);
        this.etUserNameValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both the 0xd and 0xb masks and alone gates the watcher setup,
                // so it forces a full bind; overwriting instead of OR-ing loses nothing because it
                // covers every other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id changes nothing and returns false.
        if (3 == variableId) {
            setLogin((app.valvotro.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable app.valvotro.ui.login.LoginViewModel Login) {
        // Registers this model as observed field 0, replacing any earlier registration so changes
        // to a previous model stop arriving here.
        updateRegistration(0, Login);
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 3 changed, then schedules executeBindings instead of
        // running it immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeLogin((app.valvotro.ui.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogin(app.valvotro.ui.login.LoginViewModel Login, int fieldId) {
        // Field id 0 marks the whole model dirty; ids 1 and 4 set the email and password bits from
        // the mapping below; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginPassword = null;
        java.lang.String loginEmail = null;
        app.valvotro.ui.login.LoginViewModel login = mLogin;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8; for example, a password-only change gives 0x4, and 0x4
                // & 0xd is nonzero so the password is read and set, while 0x4 & 0xb is 0 so the
                // email field is untouched.
                if ((dirtyFlags & 0xdL) != 0 && login != null) {
                    // read login.password
                    loginPassword = login.getPassword();
                }
                // 0xb is 0x1, 0x2 and 0x8, so a model, email or full refresh reads the email.
                if ((dirtyFlags & 0xbL) != 0 && login != null) {
                    // read login.email
                    loginEmail = login.getEmail();
                }
        }
        // With a null model loginPassword stays null, so the field is given null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordValue, loginPassword);
        }
        // Runs only on a full refresh, so the watchers are attached once rather than on every
        // property change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserNameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserNameValue, loginEmail);
        }
    }
    /**
     * Runs when the password field's text changes and writes the text into the model only if one
     * is set, so typing before setLogin changes nothing.
     */
    private InverseBindingListener etPasswordValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.password
            //         is login.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordValue);
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login
            app.valvotro.ui.login.LoginViewModel login = mLogin;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {




                login.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the password listener, feeding the user name field's text to setEmail.
     */
    private InverseBindingListener etUserNameValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of login.email
            //         is login.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserNameValue);
            // login
            app.valvotro.ui.login.LoginViewModel login = mLogin;
            // login != null
            boolean loginJavaLangObjectNull = false;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {




                login.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): login.email
        flag 2 (0x4L): login.password
        flag 3 (0x8L): null
    flag mapping end*/
}
