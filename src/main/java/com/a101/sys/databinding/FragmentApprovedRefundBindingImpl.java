/*
 * Concrete binding for fragment_approved_refund. It resolves the root LinearLayout and five
 * id-tagged views, passes them to FragmentApprovedRefundBinding, and keeps one dirty-flag field
 * under the instance lock. Because the layout has no variables or observed fields, a rebind only
 * clears that flag. The constructor still calls invalidateAll, so the binding starts out reporting
 * pending bindings until the first executeBindings runs.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a101.sys.R;

@SuppressWarnings("unused")
public class FragmentApprovedRefundBindingImpl extends FragmentApprovedRefundBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noDataScreen, 1);
    sViewsWithIds.put(R.id.imageNoReturn, 2);
    sViewsWithIds.put(R.id.tvNoReturnHeader, 3);
    sViewsWithIds.put(R.id.tvNoReturnText, 4);
    sViewsWithIds.put(R.id.recylerView, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Overwritten by invalidateAll in the constructor; any non-zero value makes hasPendingBindings
   * return true.
   */
  private long mDirtyFlags = -1;

  public FragmentApprovedRefundBindingImpl(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View root) {
    // Array size 6 is the root plus the five mapped views.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentApprovedRefundBindingImpl(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slots are reordered to the parent's parameter order, e.g. slot 2 (imageNoReturn) comes first
    // and slot 5 (recylerView) comes third.
    super(_bindingComponent, root, 0
        , (CardView) bindings[2]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's inflation tag and then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set under the lock so hasPendingBindings sees the change; the rebind request is made after
      // the lock is released.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for every id and stores nothing, since this binding holds no variables.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the pending state only; no view is written.
      mDirtyFlags = 0;
    }
  }
}
