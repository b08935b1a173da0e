/*
 * Turns an inflated fragment_digital_ik_organization tree into a binding. mapBindings fills an
 * 11-slot array whose slot 0 is the root LinearLayout and whose slots 1 to 10 are the views in
 * sViewsWithIds. The private constructor casts each slot, including a RecyclerView and a
 * CustomSearchView, into the base fields. invalidateAll sets the dirty flag and executeBindings
 * clears it without binding anything.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Finds the views of R.layout.fragment_digital_ik_organization by id under the tagged root; included layouts are bound from
 * their root view. Nothing is bound from data, so executeBindings only clears the dirty flag.
 */
public class FragmentDigitalIkOrganizationBindingImpl extends FragmentDigitalIkOrganizationBinding {
  /**
   * Indexes here and the casts in the private constructor must agree: R.id.clearSearch is slot 4,
   * and _bindings[4] is the first argument passed to the base.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.icBack, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.searchView, 3);
    sViewsWithIds.put(R.id.clearSearch, 4);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.recylerView, 6);
    sViewsWithIds.put(R.id.noContainer, 7);
    sViewsWithIds.put(R.id.noContainerImage, 8);
    sViewsWithIds.put(R.id.noContainerHeader, 9);
    sViewsWithIds.put(R.id.noContainerSubHeader, 10);
  }
  private final android.widget.LinearLayout mboundView0;

  public FragmentDigitalIkOrganizationBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 11 is the highest slot, 10, plus one.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, null, sViewsWithIds));
  }

  private FragmentDigitalIkOrganizationBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.ImageView) _bindings[4]
        , (android.widget.LinearLayout) _bindings[5]
        , (android.widget.TextView) _bindings[2]
        , (android.widget.ImageView) _bindings[1]
        , (android.widget.LinearLayout) _bindings[7]
        , (android.widget.TextView) _bindings[9]
        , (android.widget.ImageView) _bindings[8]
        , (android.widget.TextView) _bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) _bindings[6]
        , (com.a101.sys.features.component.search.CustomSearchView) _bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) _bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(_root);
    // Leaves mDirtyFlags at 0x1 and schedules a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
    // Every id and value is accepted and ignored, since the layout declares no variables; a caller
    // gets true even for an id this layout does not use.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered (the count passed is 0), so no change is ever reported.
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
