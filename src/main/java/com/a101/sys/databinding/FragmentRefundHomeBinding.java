/*
 * Exposes the five views with ids in fragment_refund_home, among them a TabLayout and a
 * ViewPager2, as final fields set once by the constructor. inflate and bind go through
 * ViewDataBinding with the default component, and FragmentRefundHomeBindingImpl supplies the
 * views.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.fragment_refund_home: its views with ids, and no variables.
 */
public abstract class FragmentRefundHomeBinding extends ViewDataBinding {
  public final android.widget.ImageView icBack;

  public final com.google.android.material.tabs.TabLayout tabLayout;

  public final android.widget.LinearLayout topSection;

  public final android.widget.TextView tvUserName;

  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Views arrive in alphabetical field order, so icBack is first although topSection precedes it
   * in the layout.
   */
  public FragmentRefundHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icBack,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.LinearLayout topSection,
      android.widget.TextView tvUserName,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.tabLayout = tabLayout;
    this.topSection = topSection;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * root gives layout parameters; the tree is added to it only when attachToRoot is true.
   */
  public static FragmentRefundHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRefundHomeBinding>inflateInternal(inflater, R.layout.fragment_refund_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRefundHomeBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRefundHomeBinding>inflateInternal(inflater, R.layout.fragment_refund_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to come from fragment_refund_home; the result is cast to this type.
   */
  public static FragmentRefundHomeBinding bind(View view) {
    return (FragmentRefundHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_refund_home);
  }
}
