/*
 * Concrete binding for dialog_alert that maps its views and tracks a dirty flag but binds no data.
 * The static table assigns each view ID a slot. mapBindings fills an array of eight slots from the
 * view tree, with the root FrameLayout in slot 0, and the constructor hands the slots to the
 * parent in its parameter order. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package app.valvotro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.valvotro.R;
import app.valvotro.utils.custom.CustomTextView;

public class DialogAlertBindingImpl extends DialogAlertBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 7 here must match the indices read in the private constructor; e.g. btnNo at slot
    // 5 becomes the first view argument.
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.rv_user_data_lay, 2);
    sViewsWithIds.put(R.id.imgClose, 3);
    sViewsWithIds.put(R.id.tvMsg, 4);
    sViewsWithIds.put(R.id.btnNo, 5);
    sViewsWithIds.put(R.id.space, 6);
    sViewsWithIds.put(R.id.btnYes, 7);
  }

  /**
   * All bits set means pending until the first executeBindings; invalidateAll narrows it to one
   * bit, which is still non-zero.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final FrameLayout frameLayout;

  public DialogAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (CustomTextView) bindings[2]
        , (Space) bindings[6]
        , (CustomTextView) bindings[4]
        );
    this.frameLayout = (FrameLayout) bindings[0];
    // Clearing the root's tag and then setting the root tag to this binding lets later lookups on
    // the view return this instance.
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
