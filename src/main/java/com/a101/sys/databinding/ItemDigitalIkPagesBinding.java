/*
 * Exposes the two views with ids in item_digital_ik_pages, a TextView and a plain View, as final
 * fields set once by the constructor. inflate and bind go through ViewDataBinding with the default
 * component.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.item_digital_ik_pages: its views with ids, and no variables.
 */
public abstract class ItemDigitalIkPagesBinding extends ViewDataBinding {
  public final android.widget.TextView infos;

  public final android.view.View line;

  /**
   * ItemDigitalIkPagesBindingImpl passes 0 local fields and the views from slots 1 and 2.
   */
  public ItemDigitalIkPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView infos,
      android.view.View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infos = infos;
    this.line = line;
  }

  public static ItemDigitalIkPagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDigitalIkPagesBinding>inflateInternal(inflater, R.layout.item_digital_ik_pages, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is neither attached nor given parent layout parameters.
   */
  public static ItemDigitalIkPagesBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ItemDigitalIkPagesBinding>inflateInternal(inflater, R.layout.item_digital_ik_pages, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_digital_ik_pages and casts the result to this type.
   */
  public static ItemDigitalIkPagesBinding bind(View view) {
    return (ItemDigitalIkPagesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_digital_ik_pages);
  }
}
