/*
 * Concrete binding for the summary layout. The public constructor looks up the root and eight
 * child views by id, and the private constructor reorders them into the base class's parameter
 * order. A long flag word, guarded by the object's lock, tracks pending work. setVariable passes
 * the data variable to setData, which keeps it in mData. executeBindings clears the flags without
 * updating any view.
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

public class ContentDigitalIkSummaryBindingImpl extends ContentDigitalIkSummaryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow layout order, which differs from the constructor's alphabetical order; for
   * example phoneContainer gets slot 1 but is the fifth view argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.phoneContainer, 1);
    sViewsWithIds.put(R.id.companyPhone, 2);
    sViewsWithIds.put(R.id.privatePhone, 3);
    sViewsWithIds.put(R.id.shortCode, 4);
    sViewsWithIds.put(R.id.companyMail, 5);
    sViewsWithIds.put(R.id.personalMail, 6);
    sViewsWithIds.put(R.id.companyInfo, 7);
    sViewsWithIds.put(R.id.seniortyYear, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ContentDigitalIkSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots are needed: the root LinearLayout at 0 and the eight ids at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ContentDigitalIkSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument reads the slot of its field: companyInfo comes from bindings[7] because
    // R.id.companyInfo maps to 7 above. Changing a slot number there means changing the matching
    // index here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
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
        // 0x2 is nonzero, so hasPendingBindings stays true until executeBindings stores 0.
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
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.a101.sys.data.model.digitalik.DigitalIkProfileResponseData Data) {
    // Only stores the reference; no flag bit changes and no rebind is requested.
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
