/*
 * Declares the abstract data-binding class for the search-view layout, exposing its EditText and
 * search ImageView as final fields that the Impl subclass fills. The static inflate and bind
 * methods all pass DataBindingUtil.getDefaultComponent, so they share one component source.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.custom_search_view: its views with ids, and no variables.
 */
public abstract class CustomSearchViewBinding extends ViewDataBinding {
  public final android.widget.EditText edittext;

  public final android.widget.ImageView ivSearch;

  public CustomSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edittext,
      android.widget.ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.ivSearch = ivSearch;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; the returned binding is the
   * same in either case.
   */
  public static CustomSearchViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomSearchViewBinding>inflateInternal(inflater, R.layout.custom_search_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomSearchViewBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<CustomSearchViewBinding>inflateInternal(inflater, R.layout.custom_search_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing root view of this layout rather than inflating a new one.
   */
  public static CustomSearchViewBinding bind(View view) {
    return (CustomSearchViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_search_view);
  }
}
