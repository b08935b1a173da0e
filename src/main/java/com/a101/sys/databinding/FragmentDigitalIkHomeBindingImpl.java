/*
 * Concrete binding for fragment_digital_ik_home. It resolves the root ConstraintLayout and nine
 * id-tagged views, passes them to FragmentDigitalIkHomeBinding, and keeps one dirty-flag field
 * under the instance lock. The constructor ends with invalidateAll, which marks the binding
 * pending and requests a rebind. Because the layout has no variables or observed fields,
 * executeBindings only clears the flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a101.sys.R;

import me.relex.circleindicator.CircleIndicator2;

@SuppressWarnings("unused")
public class FragmentDigitalIkHomeBindingImpl extends FragmentDigitalIkHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icBack, 1);
    sViewsWithIds.put(R.id.tvUserName, 2);
    sViewsWithIds.put(R.id.tvSerialNo, 3);
    sViewsWithIds.put(R.id.rvBanner, 4);
    sViewsWithIds.put(R.id.indicatorContainer, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.goProfile, 7);
    sViewsWithIds.put(R.id.secondment, 8);
    sViewsWithIds.put(R.id.organization, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Overwritten by invalidateAll during construction; non-zero means bindings are pending.
   */
  private long mDirtyFlags = -1;

  public FragmentDigitalIkHomeBindingImpl(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View root) {
    // Array size 10 is the root plus the nine mapped views.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentDigitalIkHomeBindingImpl(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slots are reordered to match the parent's parameters, e.g. goProfile is slot 7 but comes
    // first, and tvUserName is slot 2 but comes last.
    super(_bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[1]
        , (CircleIndicator2) bindings[6]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[9]
        , (RecyclerView) bindings[4]
        , (ImageView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the root's inflation tag, then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Set under the lock so hasPendingBindings sees it; requestRebind runs after the lock is
      // released.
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
      // Every id is reported as set although no variable exists and nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending flag without updating any view.
      mDirtyFlags = 0;
    }
  }
}
