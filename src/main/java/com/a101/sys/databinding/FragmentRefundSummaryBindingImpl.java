/*
 * Concrete binding for fragment_refund_summary. A static table maps each child view id to a slot,
 * mapBindings walks the inflated tree once to fill a 27-slot array, and the private constructor
 * casts each slot into the parent's fields. The layout has no variables or observed fields, so the
 * dirty flag only records whether a rebind is pending. invalidateAll raises that flag and
 * schedules a rebind, and executeBindings just clears it.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

public class FragmentRefundSummaryBindingImpl extends FragmentRefundSummaryBinding {

    /**
     * null: there are no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so child ids start at 1. These numbers must match the
        // indexes read in the private constructor; for example, R.id.sender is put at 4 and
        // _bindings[4] becomes the sender field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.senderContainer, 2);
        sViewsWithIds.put(R.id.senderHeader, 3);
        sViewsWithIds.put(R.id.sender, 4);
        sViewsWithIds.put(R.id.approvedByContainer, 5);
        sViewsWithIds.put(R.id.approvedByHeader, 6);
        sViewsWithIds.put(R.id.approvedBy, 7);
        sViewsWithIds.put(R.id.CreatedAtDateContainer, 8);
        sViewsWithIds.put(R.id.createdAtDateHeader, 9);
        sViewsWithIds.put(R.id.createdAtDate, 10);
        sViewsWithIds.put(R.id.dateContainer, 11);
        sViewsWithIds.put(R.id.dateHeader, 12);
        sViewsWithIds.put(R.id.date, 13);
        sViewsWithIds.put(R.id.priceContainer, 14);
        sViewsWithIds.put(R.id.priceHeader, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.totalContainer, 17);
        sViewsWithIds.put(R.id.totalHeader, 18);
        sViewsWithIds.put(R.id.total, 19);
        sViewsWithIds.put(R.id.transactionContainer, 20);
        sViewsWithIds.put(R.id.transactionHeader, 21);
        sViewsWithIds.put(R.id.transactionNo, 22);
        sViewsWithIds.put(R.id.icCopy, 23);
        sViewsWithIds.put(R.id.buttons, 24);
        sViewsWithIds.put(R.id.declineReturnButton, 25);
        sViewsWithIds.put(R.id.confirmReturnButton, 26);
    }
    /**
     * Root ConstraintLayout taken from slot 0; kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    public FragmentRefundSummaryBindingImpl(DataBindingComponent _bindingComponent,
            View _root) {
        // 27 is one slot for the root plus the 26 ids above, so the array must reach index 26.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRefundSummaryBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // Passes 0 observed fields because nothing in this layout is observable.
        super(_bindingComponent, _root, 0
            , (android.widget.LinearLayout) _bindings[8]
            , (android.widget.TextView) _bindings[7]
            , (android.widget.LinearLayout) _bindings[5]
            , (android.widget.TextView) _bindings[6]
            , (android.widget.LinearLayout) _bindings[24]
            , (android.widget.TextView) _bindings[26]
            , (androidx.core.widget.NestedScrollView) _bindings[1]
            , (android.widget.TextView) _bindings[10]
            , (android.widget.TextView) _bindings[9]
            , (android.widget.TextView) _bindings[13]
            , (android.widget.LinearLayout) _bindings[11]
            , (android.widget.TextView) _bindings[12]
            , (android.widget.TextView) _bindings[25]
            , (android.widget.ImageView) _bindings[23]
            , (android.widget.TextView) _bindings[16]
            , (android.widget.LinearLayout) _bindings[14]
            , (android.widget.TextView) _bindings[15]
            , (android.widget.TextView) _bindings[4]
            , (android.widget.LinearLayout) _bindings[2]
            , (android.widget.TextView) _bindings[3]
            , (android.widget.TextView) _bindings[19]
            , (android.widget.LinearLayout) _bindings[17]
            , (android.widget.TextView) _bindings[18]
            , (android.widget.LinearLayout) _bindings[20]
            , (android.widget.TextView) _bindings[21]
            , (android.widget.TextView) _bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        // Clears the layout tag on the root once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find it from the view
        // alone.
        setRootTag(_root);
        // Runs after the field initializer set mDirtyFlags to all ones and narrows it to the
        // single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings for later rather than running it
        // now.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false tells the base class that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll runs; every access shown holds this
     * object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
