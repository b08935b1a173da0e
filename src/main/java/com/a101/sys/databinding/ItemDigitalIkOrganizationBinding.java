/*
 * Binding for item_digital_ik_organization that exposes four child views, circle, shortName,
 * tvName and tvTitle, as public final fields. Its static inflate and bind overloads pass
 * R.layout.item_digital_ik_organization to ViewDataBinding. The concrete subclass fills the fields
 * by calling the constructor with views found in the inflated tree.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

public abstract class ItemDigitalIkOrganizationBinding extends ViewDataBinding {
    public final ImageView circle;

    public final TextView shortName;

    public final TextView tvName;

    public final TextView tvTitle;

    /**
     * shortName, tvName and tvTitle are all TextViews, so their order here must match the
     * subclass's argument order exactly, or the wrong text views would be bound.
     */
    public ItemDigitalIkOrganizationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView circle, TextView shortName, TextView tvName,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.shortName = shortName;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    public static ItemDigitalIkOrganizationBinding inflate(LayoutInflater inflater) {
        // the default component comes from DataBindingUtil, which this also initializes
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDigitalIkOrganizationBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates without a parent, so the view comes back unattached and without parent layout
        // params.
        return ViewDataBinding.<ItemDigitalIkOrganizationBinding>inflateInternal(inflater, R.layout.item_digital_ik_organization, null, false, component);
    }

    public static ItemDigitalIkOrganizationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component comes from DataBindingUtil, which this also initializes
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDigitalIkOrganizationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return ViewDataBinding.<ItemDigitalIkOrganizationBinding>inflateInternal(inflater, R.layout.item_digital_ik_organization, root, attachToRoot, component);
    }

    public static ItemDigitalIkOrganizationBinding bind(View view) {
        // the default component comes from DataBindingUtil, which this also initializes
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDigitalIkOrganizationBinding bind(View view,
        Object component) {
        // The cast assumes view is the root LinearLayout of item_digital_ik_organization.
        return (ItemDigitalIkOrganizationBinding)bind(component, view, R.layout.item_digital_ik_organization);
    }
}
