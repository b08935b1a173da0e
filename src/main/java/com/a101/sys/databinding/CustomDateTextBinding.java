/*
 * Declares the abstract data-binding class for the date-text layout and exposes its two TextViews
 * as final fields, which the Impl subclass fills from the bound views. All static inflate and bind
 * methods go through DataBindingUtil.getDefaultComponent, so they use whatever default component
 * is set there.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.custom_date_text: its views with ids, and no variables.
 */
public abstract class CustomDateTextBinding extends ViewDataBinding {
  public final android.widget.TextView dateText;

  public final android.widget.TextView header;

  public CustomDateTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateText,
      android.widget.TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.header = header;
  }

  public static CustomDateTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomDateTextBinding>inflateInternal(inflater, R.layout.custom_date_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * and the view is left unattached.
   */
  public static CustomDateTextBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<CustomDateTextBinding>inflateInternal(inflater, R.layout.custom_date_text, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating a new one; the result is
   * cast to this binding type.
   */
  public static CustomDateTextBinding bind(View view) {
    return (CustomDateTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_date_text);
  }
}
