/*
 * Fills the abstract binding's three views for item_refund_detail. The public constructor walks
 * the root once with mapBindings, and sViewsWithIds places each view that has an id at a fixed
 * slot. The private constructor then passes those slots to the superclass fields, with the root at
 * slot 0. mDirtyFlags records whether a rebind is pending: invalidateAll sets it and schedules
 * one, and executeBindings clears it.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Finds the views of R.layout.item_refund_detail by id under the tagged root; included layouts are bound from
 * their root view. Nothing is bound from data, so executeBindings only clears the dirty flag.
 */
public class ItemRefundDetailBindingImpl extends ItemRefundDetailBinding {
  /**
   * These are slots 1 to 3 of the array from mapBindings. For example, the view with id price
   * lands in _bindings[3], which becomes the price field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.productName, 1);
    sViewsWithIds.put(R.id.productNo, 2);
    sViewsWithIds.put(R.id.price, 3);
  }
  private final android.widget.LinearLayout mboundView0;

  public ItemRefundDetailBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // The count 4 is the root plus the three mapped ids, so every index in sViewsWithIds must stay
    // below it.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private ItemRefundDetailBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.TextView) _bindings[3]
        , (android.widget.TextView) _bindings[1]
        , (android.widget.TextView) _bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) _bindings[0];
    // Clears the layout tag that let mapBindings recognise the root.
    this.mboundView0.setTag(null);
    setRootTag(_root);
    // This runs after the field initialiser, so mDirtyFlags goes from all ones to 0x1 and a first
    // rebind is queued.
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
