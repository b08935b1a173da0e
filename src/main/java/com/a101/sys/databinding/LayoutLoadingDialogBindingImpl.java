/*
 * Binds layout_loading_dialog, whose id table is empty, so mapBindings only returns the root in
 * slot 0. The root is kept as a FrameLayout and its layout tag is cleared. As in the other
 * bindings, invalidateAll sets the dirty flag and asks for a rebind, and executeBindings clears
 * the flag without touching any view.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Finds the views of R.layout.layout_loading_dialog by id under the tagged root; included layouts are bound from
 * their root view. Nothing is bound from data, so executeBindings only clears the dirty flag.
 */
public class LayoutLoadingDialogBindingImpl extends LayoutLoadingDialogBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
  }
  private final android.widget.FrameLayout mboundView0;

  public LayoutLoadingDialogBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // The count 1 holds only the root, since no ids are mapped.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, null, sViewsWithIds));
  }

  private LayoutLoadingDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        );
    // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.FrameLayout) _bindings[0];
    // Removes the tag that mapBindings read to find the root.
    this.mboundView0.setTag(null);
    setRootTag(_root);
    // Runs after mDirtyFlags has been set to all ones, and leaves it at 0x1 with a rebind pending.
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
