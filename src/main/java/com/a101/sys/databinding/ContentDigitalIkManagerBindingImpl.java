/*
 * Concrete binding for the manager layout. The public constructor finds the root and the four
 * TextViews by id, and the private constructor casts them into the base fields. A long flag word,
 * guarded by the object's lock, records pending work. setVariable routes the data variable to
 * setData, which keeps the profile in mData. executeBindings clears the flags without writing to
 * any view.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

public class ContentDigitalIkManagerBindingImpl extends ContentDigitalIkManagerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers fix the array positions read by the private constructor; for example
   * R.id.secondManagerName goes to bindings[3] and becomes secondManagerName.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.firstManagerName, 1);
    sViewsWithIds.put(R.id.firstManagerTitle, 2);
    sViewsWithIds.put(R.id.secondManagerName, 3);
    sViewsWithIds.put(R.id.secondManagerTitle, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ContentDigitalIkManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are needed: the root LinearLayout at 0 and the four text views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContentDigitalIkManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is nonzero, so hasPendingBindings returns true until executeBindings resets the word
        // to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id of the "data" binding variable
    if (3 == variableId) {
      setData((com.a101.sys.data.model.digitalik.DigitalIkProfileResponseData) variable);
    }
    else {
      // Any other id returns false, which tells the caller this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.a101.sys.data.model.digitalik.DigitalIkProfileResponseData Data) {
    // Only keeps the reference; no flag bit is set and no rebind is requested here.
    this.mData = Data;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
