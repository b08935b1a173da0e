/*
 * Concrete binding for fragment_detail_main. It resolves the root ConstraintLayout and five
 * id-tagged views, hands them to FragmentDetailMainBinding, and keeps one dirty-flag field under
 * the instance lock. The constructor calls invalidateAll, so the binding reports pending work
 * until executeBindings clears the flag. There are no variables or observed fields, so a rebind
 * writes nothing to the views.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.a101.sys.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unused")
public class FragmentDetailMainBindingImpl extends FragmentDetailMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topSection, 1);
    sViewsWithIds.put(R.id.icBack, 2);
    sViewsWithIds.put(R.id.tvUserName, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Replaced by invalidateAll during construction; any non-zero value means pending bindings.
   */
  private long mDirtyFlags = -1;

  public FragmentDetailMainBindingImpl(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View root) {
    // Array size 6 is the root plus the five mapped ids.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDetailMainBindingImpl(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slots are reordered to the parent's parameters, e.g. slot 2 (icBack) first and slot 1
    // (topSection) third.
    super(_bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TabLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (ViewPager2) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's inflation tag, then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag is written under the lock; the rebind request follows outside it.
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
      // No variables exist, yet every id is reported as set and nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change notification never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
