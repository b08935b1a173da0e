/*
 * Fills the binding's six views for item_refund_product. One mapBindings walk of the root puts
 * each id-bearing view into the slot that sViewsWithIds gives it, with the root at slot 0. The
 * private constructor casts those slots into the superclass fields. No data is observed, so the
 * dirty flag only records that a rebind was requested and executeBindings resets it.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Finds the views of R.layout.item_refund_product by id under the tagged root; included layouts are bound from
 * their root view. Nothing is bound from data, so executeBindings only clears the dirty flag.
 */
public class ItemRefundProductBindingImpl extends ItemRefundProductBinding {
  /**
   * These are slots 1 to 6. For example, transactionNo sits at slot 3, and the constructor passes
   * _bindings[3] as the last view argument because the superclass takes the views in field order.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.marketName, 2);
    sViewsWithIds.put(R.id.transactionNo, 3);
    sViewsWithIds.put(R.id.dateAndProductCount, 4);
    sViewsWithIds.put(R.id.returnText, 5);
    sViewsWithIds.put(R.id.detailButton, 6);
  }
  private final android.widget.LinearLayout mboundView0;

  public ItemRefundProductBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // The count 7 is the root plus six ids; adding an id here also means raising this number.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
  }

  private ItemRefundProductBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.LinearLayout) _bindings[1]
        , (android.widget.TextView) _bindings[4]
        , (android.widget.TextView) _bindings[6]
        , (android.widget.TextView) _bindings[2]
        , (android.widget.TextView) _bindings[5]
        , (android.widget.TextView) _bindings[3]
        );
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) _bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(_root);
    // The field initialiser has already set mDirtyFlags to all ones; this call narrows it to 0x1
    // and queues the first rebind.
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
