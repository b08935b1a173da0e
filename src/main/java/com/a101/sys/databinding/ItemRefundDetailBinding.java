/*
 * Gives typed access to the three text views of the item_refund_detail layout. The inflate
 * overloads build a new view tree from that layout, while bind wraps a tree that already exists,
 * and both use the default binding component.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.item_refund_detail: its views with ids, and no variables.
 */
public abstract class ItemRefundDetailBinding extends ViewDataBinding {
  public final android.widget.TextView price;

  public final android.widget.TextView productName;

  public final android.widget.TextView productNo;

  /**
   * _localFieldCount is the number of observed data fields, and the subclass passes 0.
   */
  public ItemRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView price,
      android.widget.TextView productName,
      android.widget.TextView productNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.productName = productName;
    this.productNo = productNo;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, root only
   * supplies the layout params.
   */
  public static ItemRefundDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRefundDetailBinding>inflateInternal(inflater, R.layout.item_refund_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout params are not resolved against a container, and the view
   * stays detached.
   */
  public static ItemRefundDetailBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ItemRefundDetailBinding>inflateInternal(inflater, R.layout.item_refund_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRefundDetailBinding bind(View view) {
    return (ItemRefundDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_refund_detail);
  }
}
