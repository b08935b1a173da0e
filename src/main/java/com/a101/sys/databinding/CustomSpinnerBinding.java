/*
 * Declares the abstract data-binding class for the spinner layout, exposing a header TextView and
 * the Spinner as final fields filled by the Impl subclass. Inflation and binding both go through
 * DataBindingUtil.getDefaultComponent.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.custom_spinner: its views with ids, and no variables.
 */
public abstract class CustomSpinnerBinding extends ViewDataBinding {
  public final android.widget.TextView header;

  public final android.widget.Spinner spinner;

  public CustomSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView header,
      android.widget.Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.spinner = spinner;
  }

  public static CustomSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomSpinnerBinding>inflateInternal(inflater, R.layout.custom_spinner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is left unattached and its layout_ attributes produce no
   * LayoutParams.
   */
  public static CustomSpinnerBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<CustomSpinnerBinding>inflateInternal(inflater, R.layout.custom_spinner, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a view already inflated from this layout and returns its binding, cast to this type.
   */
  public static CustomSpinnerBinding bind(View view) {
    return (CustomSpinnerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_spinner);
  }
}
