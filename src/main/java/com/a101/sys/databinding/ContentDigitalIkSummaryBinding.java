/*
 * Exposes the content_digital_ik_summary layout as a data binding with two LinearLayout containers
 * and six TextViews for phones, mails, short code and seniority, plus a
 * DigitalIkProfileResponseData variable. The inflate and bind overloads all resolve to
 * ViewDataBinding with this layout id, using the default component when none is given. The
 * subclass implements setData, and getData returns mData.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;
import com.a101.sys.data.model.digitalik.DigitalIkProfileResponseData;

public abstract class ContentDigitalIkSummaryBinding extends ViewDataBinding {
  /**
   * The fields, and the matching constructor parameters, are in alphabetical order of their names,
   * not in layout order. A subclass must pass the views in that order.
   */
  @NonNull
  public final LinearLayout companyInfo;

  @NonNull
  public final TextView companyMail;

  @NonNull
  public final TextView companyPhone;

  @NonNull
  public final TextView personalMail;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView privatePhone;

  @NonNull
  public final TextView seniortyYear;

  @NonNull
  public final TextView shortCode;

  /**
   * Profile last passed to setData; it is null until the first call and may be reset to null.
   */
  protected DigitalIkProfileResponseData mData;

  /**
   * Stores each view as given. Swapping two arguments of the same type would still compile but
   * would wire the wrong view to a field.
   */
  public ContentDigitalIkSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout companyInfo, TextView companyMail, TextView companyPhone,
      TextView personalMail, LinearLayout phoneContainer, TextView privatePhone,
      TextView seniortyYear, TextView shortCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyInfo = companyInfo;
    this.companyMail = companyMail;
    this.companyPhone = companyPhone;
    this.personalMail = personalMail;
    this.phoneContainer = phoneContainer;
    this.privatePhone = privatePhone;
    this.seniortyYear = seniortyYear;
    this.shortCode = shortCode;
  }

  @NonNull
  public static ContentDigitalIkSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDigitalIkSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDigitalIkSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters and receives the inflated view only if
    // attachToRoot is true.
    return ViewDataBinding.<ContentDigitalIkSummaryBinding>inflateInternal(inflater, R.layout.content_digital_ik_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentDigitalIkSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentDigitalIkSummaryBinding>inflateInternal(inflater, R.layout.content_digital_ik_summary, null, false, component);
  }

  public static ContentDigitalIkSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDigitalIkSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ContentDigitalIkSummaryBinding)bind(component, view, R.layout.content_digital_ik_summary);
  }

  /**
   * Reached directly or through setVariable with the data variable id; the subclass decides
   * whether storing it schedules any work.
   */
  public abstract void setData(@Nullable DigitalIkProfileResponseData data);

  @Nullable
  public DigitalIkProfileResponseData getData() {
    return mData;
  }
}
