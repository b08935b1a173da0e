/*
 * Exposes the views of the activity_digital_ik layout as a data binding object holding a single
 * fragment host view. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The shorter
 * overloads fill in DataBindingUtil's default component. A concrete subclass supplies the view
 * lookup and the rebind logic.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.a101.sys.R;

public abstract class ActivityDigitalIkBinding extends ViewDataBinding {
  /**
   * Fragment host view from the layout, handed in by the subclass after its view lookup and never
   * reassigned afterwards.
   */
  @NonNull
  public final FragmentContainerView fragmentView;

  public ActivityDigitalIkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
  }

  @NonNull
  public static ActivityDigitalIkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDigitalIkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalIkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and it also receives the inflated view
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivityDigitalIkBinding>inflateInternal(inflater, R.layout.activity_digital_ik, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalIkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalIkBinding>inflateInternal(inflater, R.layout.activity_digital_ik, null, false, component);
  }

  public static ActivityDigitalIkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigitalIkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (ActivityDigitalIkBinding)bind(component, view, R.layout.activity_digital_ik);
  }
}
