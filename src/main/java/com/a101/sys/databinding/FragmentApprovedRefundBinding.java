/*
 * Gives typed access to the five id-tagged views of the fragment_approved_refund layout. These are
 * a list and a no-data panel holding a card image and two texts. The binding declares no
 * variables, so callers inflate or bind it and then work directly with the public fields. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands R.layout.fragment_approved_refund to the ViewDataBinding
 * helpers.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a101.sys.R;

@SuppressWarnings("unused")
public abstract class FragmentApprovedRefundBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageNoReturn;

  @NonNull
  public final LinearLayout noDataScreen;

  /**
   * The spelling matches the R.id.recylerView entry the subclass uses to find this view.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final TextView tvNoReturnHeader;

  @NonNull
  public final TextView tvNoReturnText;

  /**
   * Stores the views the subclass resolved; the parameter order (card, panel, list, header, text)
   * must match the order in which the subclass passes its slots.
   */
  public FragmentApprovedRefundBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView imageNoReturn, @NonNull LinearLayout noDataScreen,
      @NonNull RecyclerView recylerView, @NonNull TextView tvNoReturnHeader,
      @NonNull TextView tvNoReturnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoReturn = imageNoReturn;
    this.noDataScreen = noDataScreen;
    this.recylerView = recylerView;
    this.tvNoReturnHeader = tvNoReturnHeader;
    this.tvNoReturnText = tvNoReturnText;
  }

  @NonNull
  public static FragmentApprovedRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovedRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentApprovedRefundBinding>inflateInternal(inflater, R.layout.fragment_approved_refund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovedRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovedRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned tree stands alone.
    return ViewDataBinding.<FragmentApprovedRefundBinding>inflateInternal(inflater, R.layout.fragment_approved_refund, null, false, component);
  }

  public static FragmentApprovedRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovedRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_approved_refund layout.
    return (FragmentApprovedRefundBinding)bind(component, view, R.layout.fragment_approved_refund);
  }
}
