/*
 * Binding for item_digital_ik_home_banner, whose only view is ivImage, plus one layout variable of
 * type Bitmap held in mBitmap. The getter is concrete while setBitmap is left to the subclass. The
 * static inflate and bind overloads route to ViewDataBinding with the layout id.
 */
package com.a101.sys.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

public abstract class ItemDigitalIkHomeBannerBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setBitmap can assign it; it stays null until a bitmap is set.
     */
    protected Bitmap mBitmap;

    public final ImageView ivImage;

    /**
     * ivImage is also the root view, since the subclass takes it from slot 0.
     */
    public ItemDigitalIkHomeBannerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    /**
     * Implemented by the subclass, whose setVariable also routes the matching id here.
     */
    public abstract void setBitmap(Bitmap bitmap);

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public static ItemDigitalIkHomeBannerBinding inflate(LayoutInflater inflater) {
        // the default component comes from DataBindingUtil, which this also initializes
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDigitalIkHomeBannerBinding inflate(LayoutInflater inflater,
        Object component) {
        // Detached inflation: a null parent and attachToRoot false.
        return ViewDataBinding.<ItemDigitalIkHomeBannerBinding>inflateInternal(inflater, R.layout.item_digital_ik_home_banner, null, false, component);
    }

    public static ItemDigitalIkHomeBannerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component comes from DataBindingUtil, which this also initializes
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDigitalIkHomeBannerBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDigitalIkHomeBannerBinding>inflateInternal(inflater, R.layout.item_digital_ik_home_banner, root, attachToRoot, component);
    }

    public static ItemDigitalIkHomeBannerBinding bind(View view) {
        // the default component comes from DataBindingUtil, which this also initializes
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDigitalIkHomeBannerBinding bind(View view, Object component) {
        // The cast assumes view is the ImageView root of item_digital_ik_home_banner.
        return (ItemDigitalIkHomeBannerBinding)bind(component, view, R.layout.item_digital_ik_home_banner);
    }
}
