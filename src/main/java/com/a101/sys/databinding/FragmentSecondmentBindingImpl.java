/*
 * Concrete binding for fragment_secondment. The static id table and mapBindings turn the inflated
 * tree into a 15-slot array, and the private constructor hands the cast slots to the parent. No
 * variables or observable fields exist, so rebinding comes down to setting and clearing one dirty
 * bit under this object's lock.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

public class FragmentSecondmentBindingImpl extends FragmentSecondmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes start at 1 because mapBindings puts the root in slot 0. They must agree with the
        // constructor; for example, R.id.btnDone is put at 14 and _bindings[14] is passed first,
        // as btnDone.
        sViewsWithIds.put(R.id.icBack, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.market, 3);
        sViewsWithIds.put(R.id.person, 4);
        sViewsWithIds.put(R.id.dateContainer, 5);
        sViewsWithIds.put(R.id.startDate, 6);
        sViewsWithIds.put(R.id.endDate, 7);
        sViewsWithIds.put(R.id.timeContainer, 8);
        sViewsWithIds.put(R.id.startTime, 9);
        sViewsWithIds.put(R.id.endTime, 10);
        sViewsWithIds.put(R.id.secondmentPlace, 11);
        sViewsWithIds.put(R.id.info, 12);
        sViewsWithIds.put(R.id.infoText, 13);
        sViewsWithIds.put(R.id.btnDone, 14);
    }
    private final ConstraintLayout mboundView0;

    public FragmentSecondmentBindingImpl(DataBindingComponent _bindingComponent,
            View _root) {
        // 15 slots: the root at 0 and the fourteen ids at 1 to 14.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSecondmentBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // Arguments follow the parent's parameter order, not slot order, which is why the indexes
        // jump around.
        super(_bindingComponent, _root, 0
            , (android.widget.Button) _bindings[14]
            , (android.widget.LinearLayout) _bindings[5]
            , (com.a101.sys.features.component.spinner.CustomDateText) _bindings[7]
            , (com.a101.sys.features.component.spinner.CustomDateText) _bindings[10]
            , (android.widget.TextView) _bindings[2]
            , (android.widget.ImageView) _bindings[1]
            , (android.widget.ImageView) _bindings[12]
            , (android.widget.TextView) _bindings[13]
            , (com.a101.sys.features.component.spinner.CustomSpinner) _bindings[3]
            , (com.a101.sys.features.component.spinner.CustomSpinner) _bindings[4]
            , (com.a101.sys.features.component.spinner.CustomSpinner) _bindings[11]
            , (com.a101.sys.features.component.spinner.CustomDateText) _bindings[6]
            , (com.a101.sys.features.component.spinner.CustomDateText) _bindings[9]
            , (android.widget.LinearLayout) _bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        // Removes the layout tag from the root ConstraintLayout now that mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(_root);
        // Leaves one dirty bit set and asks for a rebind, so hasPendingBindings is true until that
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing; no variable is declared for this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does here, because no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
