/*
 * Exposes the five TextViews of item_digital_ik_section_1 as final fields set once by the
 * constructor. inflate and bind build or attach the binding through ViewDataBinding with the
 * default component, and ItemDigitalIkSection1BindingImpl supplies the views.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.item_digital_ik_section_1: its views with ids, and no variables.
 */
public abstract class ItemDigitalIkSection1Binding extends ViewDataBinding {
  public final android.widget.TextView earnedData;

  public final android.widget.TextView header;

  public final android.widget.TextView leftData;

  public final android.widget.TextView transferData;

  public final android.widget.TextView usedData;

  /**
   * Parameters are alphabetical by field name, so earnedData is first though header comes before
   * it in the layout.
   */
  public ItemDigitalIkSection1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView earnedData,
      android.widget.TextView header,
      android.widget.TextView leftData,
      android.widget.TextView transferData,
      android.widget.TextView usedData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnedData = earnedData;
    this.header = header;
    this.leftData = leftData;
    this.transferData = transferData;
    this.usedData = usedData;
  }

  /**
   * Inflates a new tree; with attachToRoot true it is also added to root.
   */
  public static ItemDigitalIkSection1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDigitalIkSection1Binding>inflateInternal(inflater, R.layout.item_digital_ik_section_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDigitalIkSection1Binding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ItemDigitalIkSection1Binding>inflateInternal(inflater, R.layout.item_digital_ik_section_1, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of an item_digital_ik_section_1 tree; the result is cast to this type.
   */
  public static ItemDigitalIkSection1Binding bind(View view) {
    return (ItemDigitalIkSection1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_digital_ik_section_1);
  }
}
