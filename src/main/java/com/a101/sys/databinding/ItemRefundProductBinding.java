/*
 * Gives typed access to the container and the five text views of the item_refund_product layout.
 * The inflate overloads build a new view tree from that layout, while bind wraps a tree that
 * already exists, and both use the default binding component.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.item_refund_product: its views with ids, and no variables.
 */
public abstract class ItemRefundProductBinding extends ViewDataBinding {
  /**
   * This is the only field typed as a LinearLayout; the other five are TextViews, detailButton
   * included.
   */
  public final android.widget.LinearLayout container;

  public final android.widget.TextView dateAndProductCount;

  public final android.widget.TextView detailButton;

  public final android.widget.TextView marketName;

  public final android.widget.TextView returnText;

  public final android.widget.TextView transactionNo;

  /**
   * The view parameters follow the field order here, not the slot numbers of the subclass's id
   * table, so the subclass maps each slot to its matching position.
   */
  public ItemRefundProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.TextView dateAndProductCount,
      android.widget.TextView detailButton,
      android.widget.TextView marketName,
      android.widget.TextView returnText,
      android.widget.TextView transactionNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateAndProductCount = dateAndProductCount;
    this.detailButton = detailButton;
    this.marketName = marketName;
    this.returnText = returnText;
    this.transactionNo = transactionNo;
  }

  /**
   * When attachToRoot is true, the view is added to root, as a list item's parent would supply it;
   * otherwise root only provides layout params.
   */
  public static ItemRefundProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRefundProductBinding>inflateInternal(inflater, R.layout.item_refund_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached tree whose root has no parent layout params applied.
   */
  public static ItemRefundProductBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ItemRefundProductBinding>inflateInternal(inflater, R.layout.item_refund_product, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view whose tree came from item_refund_product.
   */
  public static ItemRefundProductBinding bind(View view) {
    return (ItemRefundProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_refund_product);
  }
}
