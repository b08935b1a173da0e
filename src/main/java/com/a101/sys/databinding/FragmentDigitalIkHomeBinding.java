/*
 * Exposes the nine id-tagged views of the fragment_digital_ik_home layout. These include a back
 * icon and a user-name and serial-number pair of texts. There is also a banner RecyclerView with a
 * CircleIndicator2 inside its own container, plus three image views named goProfile, secondment
 * and organization. The binding declares no variables, so callers use the public fields directly.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin hands R.layout.fragment_digital_ik_home to the ViewDataBinding
 * helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a101.sys.R;

import me.relex.circleindicator.CircleIndicator2;

@SuppressWarnings("unused")
public abstract class FragmentDigitalIkHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goProfile;

  @NonNull
  public final ImageView icBack;

  /**
   * A third-party indicator view from the circleindicator library, typed as CircleIndicator2.
   */
  @NonNull
  public final CircleIndicator2 indicator;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ImageView organization;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final ImageView secondment;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores nine views in a fixed parameter order; the subclass must pass its slots in that same
   * order, or the casts would fail or the fields would point at the wrong views.
   */
  public FragmentDigitalIkHomeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView goProfile, @NonNull ImageView icBack,
      @NonNull CircleIndicator2 indicator, @NonNull LinearLayout indicatorContainer,
      @NonNull ImageView organization, @NonNull RecyclerView rvBanner,
      @NonNull ImageView secondment, @NonNull TextView tvSerialNo, @NonNull TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goProfile = goProfile;
    this.icBack = icBack;
    this.indicator = indicator;
    this.indicatorContainer = indicatorContainer;
    this.organization = organization;
    this.rvBanner = rvBanner;
    this.secondment = secondment;
    this.tvSerialNo = tvSerialNo;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentDigitalIkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalIkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDigitalIkHomeBinding>inflateInternal(inflater, R.layout.fragment_digital_ik_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalIkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalIkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, returning a standalone tree.
    return ViewDataBinding.<FragmentDigitalIkHomeBinding>inflateInternal(inflater, R.layout.fragment_digital_ik_home, null, false, component);
  }

  public static FragmentDigitalIkHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalIkHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_digital_ik_home layout.
    return (FragmentDigitalIkHomeBinding)bind(component, view, R.layout.fragment_digital_ik_home);
  }
}
