/*
 * Turns an inflated fragment_digital_ik_profile tree into a binding. mapBindings fills a 10-slot
 * array with the NestedScrollView root in slot 0 and the views with ids in slots 1 to 9. Slots 7
 * to 9 hold the roots of included layouts; the private constructor wraps each with its include
 * binding's static bind before the base stores it. No data is bound, so the dirty flag only tracks
 * whether a scheduled pass is still pending.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Finds the views of R.layout.fragment_digital_ik_profile by id under the tagged root; included layouts are bound from
 * their root view. Nothing is bound from data, so executeBindings only clears the dirty flag.
 */
public class FragmentDigitalIkProfileBindingImpl extends FragmentDigitalIkProfileBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icBack, 1);
    sViewsWithIds.put(R.id.shortName, 2);
    sViewsWithIds.put(R.id.userName, 3);
    sViewsWithIds.put(R.id.userId, 4);
    sViewsWithIds.put(R.id.tvStartDate, 5);
    sViewsWithIds.put(R.id.rvTopContainer, 6);
    // Included layouts are found by id as plain views, which is why mapBindings gets null for its
    // included-layout argument.
    sViewsWithIds.put(R.id.includePhone, 7);
    sViewsWithIds.put(R.id.includeOrganization, 8);
    sViewsWithIds.put(R.id.includeManager, 9);
  }
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentDigitalIkProfileBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
  }

  private FragmentDigitalIkProfileBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Arguments follow the base constructor's order. Each include binding is built from the view
    // in its slot: _bindings[9] for includeManager, [8] for includeOrganization and [7] for
    // includePhone.
    super(_bindingComponent, _root, 0
        , (android.widget.ImageView) _bindings[1]
        , com.a101.sys.databinding.ContentDigitalIkManagerBinding.bind((View) _bindings[9])
        , com.a101.sys.databinding.ContentDigitalIkOrganizationBinding.bind((View) _bindings[8])
        , com.a101.sys.databinding.ContentDigitalIkSummaryBinding.bind((View) _bindings[7])
        , (androidx.recyclerview.widget.RecyclerView) _bindings[6]
        , (android.widget.TextView) _bindings[2]
        , (android.widget.TextView) _bindings[5]
        , (android.widget.TextView) _bindings[4]
        , (android.widget.TextView) _bindings[3]
        );
    // The root must be a NestedScrollView or this cast throws ClassCastException.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) _bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and drops the value, because the layout has no variables to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
