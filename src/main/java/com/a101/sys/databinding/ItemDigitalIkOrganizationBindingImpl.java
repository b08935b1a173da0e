/*
 * Concrete binding for item_digital_ik_organization. mapBindings fills a 5-slot array from the
 * root LinearLayout and four child ids, and the private constructor casts the slots into the
 * parent's fields. The layout has no variables or observed fields, so rebinding only sets and
 * clears one dirty bit under this object's lock.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

public class ItemDigitalIkOrganizationBindingImpl extends ItemDigitalIkOrganizationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Child slots start at 1 because slot 0 holds the root. Here slot order equals the
        // constructor's argument order, from circle at 1 through tvTitle at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle, 1);
        sViewsWithIds.put(R.id.shortName, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    private final LinearLayout mboundView0;

    public ItemDigitalIkOrganizationBindingImpl(DataBindingComponent _bindingComponent,
            View _root) {
        // 5 slots: the root plus four ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDigitalIkOrganizationBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (android.widget.ImageView) _bindings[1]
            , (android.widget.TextView) _bindings[2]
            , (android.widget.TextView) _bindings[3]
            , (android.widget.TextView) _bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) _bindings[0];
        // Clears the root's layout tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(_root);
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
        boolean variableSet = true;
            // Reports true for any id, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
