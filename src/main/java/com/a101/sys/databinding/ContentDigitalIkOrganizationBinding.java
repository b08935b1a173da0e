/*
 * Exposes the content_digital_ik_organization layout as a data binding with an organization
 * TextView, a personnel area TextView and a DigitalIkProfileResponseData variable. The inflate and
 * bind overloads all resolve to ViewDataBinding with this layout id, and the shorter ones pass the
 * default component. The subclass implements setData, and getData reads back mData.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;
import com.a101.sys.data.model.digitalik.DigitalIkProfileResponseData;

public abstract class ContentDigitalIkOrganizationBinding extends ViewDataBinding {
  /**
   * Both views come from the subclass constructor's view lookup and stay fixed afterwards.
   */
  @NonNull
  public final TextView organizationInfo;

  @NonNull
  public final TextView personelArea;

  /**
   * Profile last handed to setData; it is null before the first call and may be set to null.
   */
  protected DigitalIkProfileResponseData mData;

  public ContentDigitalIkOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView organizationInfo, TextView personelArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organizationInfo = organizationInfo;
    this.personelArea = personelArea;
  }

  @NonNull
  public static ContentDigitalIkOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDigitalIkOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDigitalIkOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout parameters and takes the inflated view only when attachToRoot
    // is true.
    return ViewDataBinding.<ContentDigitalIkOrganizationBinding>inflateInternal(inflater, R.layout.content_digital_ik_organization, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentDigitalIkOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentDigitalIkOrganizationBinding>inflateInternal(inflater, R.layout.content_digital_ik_organization, null, false, component);
  }

  public static ContentDigitalIkOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDigitalIkOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating another.
    return (ContentDigitalIkOrganizationBinding)bind(component, view, R.layout.content_digital_ik_organization);
  }

  /**
   * Called directly or via setVariable with the data variable id; what storing triggers is left to
   * the subclass.
   */
  public abstract void setData(@Nullable DigitalIkProfileResponseData data);

  @Nullable
  public DigitalIkProfileResponseData getData() {
    return mData;
  }
}
