/*
 * Concrete binding for dialog_return. It collects the root and seven id-tagged views from the
 * inflated tree, hands them to DialogReturnBinding, and tracks pending work in one dirty-flag
 * field guarded by the instance lock. Construction ends with invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings then only clears the flags and writes
 * nothing to the views. setVariable routes variable id 2 to setCreator and rejects every other id.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;
import com.a101.sys.utils.dialog.ReturnDialog;

@SuppressWarnings("unused")
public class DialogReturnBindingImpl extends DialogReturnBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomSheetPin, 1);
    sViewsWithIds.put(R.id.secondmentWarning, 2);
    sViewsWithIds.put(R.id.imageNoReturn, 3);
    sViewsWithIds.put(R.id.statusImage, 4);
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.text, 6);
    sViewsWithIds.put(R.id.button, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, but the constructor's invalidateAll overwrites it; any non-zero value means
   * bindings are pending.
   */
  private long mDirtyFlags = -1;

  public DialogReturnBindingImpl(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View root) {
    // Array size 8 is the root in slot 0 plus the seven mapped ids; sIncludes is null because this
    // layout adds no included bindings.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogReturnBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Each slot is cast to the type the parent expects, following the sViewsWithIds table, e.g.
    // slot 7 is button and slot 5 is header; 0 means no observable fields are tracked.
    super(_bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (CardView) bindings[3]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the inflated root carried, then setRootTag stores this binding on the root so
    // it can be looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The mask is written under the lock so hasPendingBindings on another thread reads a
      // consistent value; requestRebind is called after the lock is released.
      mDirtyFlags = 0x2L;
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
    // For id 2 the cast expects a DialogCreator or null; any other id changes nothing and returns
    // false.
    if (2 == variableId) {
      setCreator((ReturnDialog.DialogCreator) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCreator(@Nullable ReturnDialog.DialogCreator Creator) {
    // Only stores the creator: no dirty flag is set and no rebind is requested here.
    this.mCreator = Creator;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always reports that nothing needs rebinding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears all pending flags without touching any view.
      mDirtyFlags = 0;
    }
  }
}
