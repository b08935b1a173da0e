/*
 * Concrete binding for item_digital_ik_home_banner, where the root itself is the ImageView. With
 * no id table, mapBindings fills a single slot with the root. setVariable accepts one id and
 * routes it to setBitmap, which only records the bitmap, and executeBindings clears the flags
 * without writing to ivImage.
 */
package com.a101.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDigitalIkHomeBannerBindingImpl extends ItemDigitalIkHomeBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // null because no child views need ids; only the root at slot 0 is bound.
        sViewsWithIds = null;
    }

    public ItemDigitalIkHomeBannerBindingImpl(DataBindingComponent _bindingComponent,
            View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDigitalIkHomeBannerBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (android.widget.ImageView) _bindings[0]
            );
        this.ivImage.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1; any nonzero value makes hasPendingBindings true.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A value that is not a Bitmap throws ClassCastException, while
        // null is stored as null.
        if (1 == variableId) {
            setBitmap((android.graphics.Bitmap) variable);
        }
        else {
            // Any other id returns false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBitmap(android.graphics.Bitmap Bitmap) {
        // No dirty bit is set and no rebind is requested, so this call does not update the image
        // view.
        this.mBitmap = Bitmap;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
