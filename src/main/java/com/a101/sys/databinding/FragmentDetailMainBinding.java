/*
 * Exposes the five id-tagged views of the fragment_detail_main layout: a back icon, a header
 * section with a user-name text, and a TabLayout paired in the layout with a ViewPager2. It
 * declares no binding variables, so callers inflate or bind it and then use the public fields
 * directly. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.fragment_detail_main to the ViewDataBinding helpers.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.a101.sys.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unused")
public abstract class FragmentDetailMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views resolved by the subclass; the parameter order (icon, tabs, section, name,
   * pager) must match the order in which the subclass passes its slots.
   */
  public FragmentDetailMainBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView icBack, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout topSection, @NonNull TextView tvUserName,
      @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.tabLayout = tabLayout;
    this.topSection = topSection;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDetailMainBinding>inflateInternal(inflater, R.layout.fragment_detail_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned view tree is detached.
    return ViewDataBinding.<FragmentDetailMainBinding>inflateInternal(inflater, R.layout.fragment_detail_main, null, false, component);
  }

  public static FragmentDetailMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_detail_main layout.
    return (FragmentDetailMainBinding)bind(component, view, R.layout.fragment_detail_main);
  }
}
