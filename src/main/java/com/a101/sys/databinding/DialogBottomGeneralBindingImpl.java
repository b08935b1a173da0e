package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Finds the views of R.layout.dialog_bottom_general by id under the tagged root; included layouts are bound from
 * their root view. Nothing is bound from data, so executeBindings only clears the dirty flag.
 */
public class DialogBottomGeneralBindingImpl extends DialogBottomGeneralBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bottomSheetPin, 1);
    sViewsWithIds.put(R.id.title, 2);
  }
  private final android.widget.LinearLayout mboundView0;

  public DialogBottomGeneralBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
  }

  private DialogBottomGeneralBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (android.view.View) _bindings[1]
        , (android.widget.TextView) _bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) _bindings[0];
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
    // 2 is the only variable id accepted.
    if (2 == variableId) {
      setCreator((com.a101.sys.utils.BottomDialog.DialogCreator) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCreator(com.a101.sys.utils.BottomDialog.DialogCreator creator) {
    // Only stores the value; nothing in the layout is bound to it.
    this.mCreator = creator;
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
