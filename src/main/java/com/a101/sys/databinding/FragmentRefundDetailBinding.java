/*
 * Exposes the five views with ids in fragment_refund_detail as final fields set once by the
 * constructor. inflate and bind create or attach the binding through ViewDataBinding and the
 * default component, and FragmentRefundDetailBindingImpl supplies the views.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.fragment_refund_detail: its views with ids, and no variables.
 */
public abstract class FragmentRefundDetailBinding extends ViewDataBinding {
  public final android.widget.LinearLayout buttons;

  public final android.widget.TextView confirmReturnButton;

  public final android.widget.TextView declineReturnButton;

  public final androidx.recyclerview.widget.RecyclerView recylerView;

  public final android.widget.TextView totalPrice;

  /**
   * Parameter order is alphabetical by field name, not layout order: buttons comes first though it
   * sits in slot 3, after the list and the total.
   */
  public FragmentRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttons,
      android.widget.TextView confirmReturnButton,
      android.widget.TextView declineReturnButton,
      androidx.recyclerview.widget.RecyclerView recylerView,
      android.widget.TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.confirmReturnButton = confirmReturnButton;
    this.declineReturnButton = declineReturnButton;
    this.recylerView = recylerView;
    this.totalPrice = totalPrice;
  }

  public static FragmentRefundDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_refund_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root gets no parent layout parameters and is not attached.
   */
  public static FragmentRefundDetailBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_refund_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a fragment_refund_detail tree; the binding returned for it is cast
   * to this type.
   */
  public static FragmentRefundDetailBinding bind(View view) {
    return (FragmentRefundDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_refund_detail);
  }
}
