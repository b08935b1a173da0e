/*
 * Binds the layout_loading_dialog layout, which exposes no views by id, so callers reach it only
 * through getRoot(). The inflate overloads build a new tree from that layout, while bind wraps an
 * existing one.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.layout_loading_dialog: its views with ids, and no variables.
 */
public abstract class LayoutLoadingDialogBinding extends ViewDataBinding {
  /**
   * The binding keeps no view fields of its own, and only the root is held by the superclass.
   */
  public LayoutLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root is used only for layout params.
   */
  public static LayoutLoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutLoadingDialogBinding>inflateInternal(inflater, R.layout.layout_loading_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoadingDialogBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, which suits a dialog that sets its own content view.
    return ViewDataBinding.<LayoutLoadingDialogBinding>inflateInternal(inflater, R.layout.layout_loading_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoadingDialogBinding bind(View view) {
    return (LayoutLoadingDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_loading_dialog);
  }
}
