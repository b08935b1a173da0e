/*
 * Declares the abstract data-binding class for the general bottom dialog layout. It exposes the
 * pin view and the title TextView, plus a creator variable whose setter the Impl subclass supplies
 * and whose getter reads the protected mCreator field. The static inflate and bind methods all use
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
 * Binding for R.layout.dialog_bottom_general: its views with ids, and the variable creator (id 2).
 */
public abstract class DialogBottomGeneralBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, not a TextView, so only generic View properties are reachable through
   * this field.
   */
  public final android.view.View bottomSheetPin;

  public final android.widget.TextView title;

  public DialogBottomGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomSheetPin,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetPin = bottomSheetPin;
    this.title = title;
  }

  /** The last value passed to setCreator; null until one is set. */
  protected com.a101.sys.utils.BottomDialog.DialogCreator mCreator;

  /**
   * An implementation must assign mCreator, or getCreator will not see the new value. setVariable
   * with variable id 2 also routes here.
   */
  public abstract void setCreator(com.a101.sys.utils.BottomDialog.DialogCreator creator);

  public com.a101.sys.utils.BottomDialog.DialogCreator getCreator() {
    return mCreator;
  }

  public static DialogBottomGeneralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomGeneralBinding>inflateInternal(inflater, R.layout.dialog_bottom_general, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomGeneralBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogBottomGeneralBinding>inflateInternal(inflater, R.layout.dialog_bottom_general, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated root of this layout and casts the result to this binding type.
   */
  public static DialogBottomGeneralBinding bind(View view) {
    return (DialogBottomGeneralBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_general);
  }
}
