/*
 * Declares the typed handle for fragment_digital_ik_profile: plain view fields plus three nested
 * bindings for included layouts. The constructor assigns each of them once from what
 * FragmentDigitalIkProfileBindingImpl locates. inflate and bind are the entry points; they pass
 * the layout id and the default component to ViewDataBinding. The layout has no variables.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.fragment_digital_ik_profile: its views with ids and included layouts, and no variables.
 */
public abstract class FragmentDigitalIkProfileBinding extends ViewDataBinding {
  public final android.widget.ImageView icBack;

  /**
   * includeManager, includeOrganization and includePhone are binding objects, not views, so the
   * views inside each include are reached through their own fields; includePhone is typed
   * ContentDigitalIkSummaryBinding.
   */
  public final com.a101.sys.databinding.ContentDigitalIkManagerBinding includeManager;

  public final com.a101.sys.databinding.ContentDigitalIkOrganizationBinding includeOrganization;

  public final com.a101.sys.databinding.ContentDigitalIkSummaryBinding includePhone;

  public final androidx.recyclerview.widget.RecyclerView rvTopContainer;

  public final android.widget.TextView shortName;

  public final android.widget.TextView tvStartDate;

  public final android.widget.TextView userId;

  public final android.widget.TextView userName;

  /**
   * Parameters follow alphabetical field order. The subclass builds the three include bindings
   * before calling this, so none is created here.
   */
  public FragmentDigitalIkProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icBack,
      com.a101.sys.databinding.ContentDigitalIkManagerBinding includeManager,
      com.a101.sys.databinding.ContentDigitalIkOrganizationBinding includeOrganization,
      com.a101.sys.databinding.ContentDigitalIkSummaryBinding includePhone,
      androidx.recyclerview.widget.RecyclerView rvTopContainer,
      android.widget.TextView shortName,
      android.widget.TextView tvStartDate,
      android.widget.TextView userId,
      android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.includeManager = includeManager;
    this.includeOrganization = includeOrganization;
    this.includePhone = includePhone;
    this.rvTopContainer = rvTopContainer;
    this.shortName = shortName;
    this.tvStartDate = tvStartDate;
    this.userId = userId;
    this.userName = userName;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view later.
   */
  public static FragmentDigitalIkProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDigitalIkProfileBinding>inflateInternal(inflater, R.layout.fragment_digital_ik_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDigitalIkProfileBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDigitalIkProfileBinding>inflateInternal(inflater, R.layout.fragment_digital_ik_profile, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of a fragment_digital_ik_profile tree; the result is cast to
   * this type.
   */
  public static FragmentDigitalIkProfileBinding bind(View view) {
    return (FragmentDigitalIkProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_digital_ik_profile);
  }
}
