/*
 * Declares the typed handle for the dialog_bottom_organization layout: one final field for each
 * view with an id, a slot for the creator variable, and static factories. inflate and bind pass
 * the layout id and the default DataBindingComponent to ViewDataBinding, which builds
 * DialogBottomOrganizationBindingImpl. That subclass locates the views, hands them to the
 * constructor here and implements setCreator. getCreator reads back the stored value.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Binding for R.layout.dialog_bottom_organization: its views with ids, and the variable creator (id 2).
 */
public abstract class DialogBottomOrganizationBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * view found when the binding was built.
   */
  public final android.view.View bottomSheetPin;

  public final android.widget.TextView callHeader;

  public final android.widget.ImageView callIcon;

  public final android.widget.TextView mailAdress;

  public final android.widget.LinearLayout mailContent;

  public final android.widget.TextView mailHeader;

  public final android.widget.ImageView mailIcon;

  public final android.widget.TextView organizationHeader;

  public final android.widget.LinearLayout phoneContent;

  public final android.widget.TextView phoneNumber;

  public final android.widget.TextView showOrganization;

  public final android.widget.TextView showProfile;

  /**
   * View parameters come in alphabetical field order, not layout order. _localFieldCount goes
   * straight to ViewDataBinding; DialogBottomOrganizationBindingImpl passes 0 because it watches
   * no observable fields.
   */
  public DialogBottomOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomSheetPin,
      android.widget.TextView callHeader,
      android.widget.ImageView callIcon,
      android.widget.TextView mailAdress,
      android.widget.LinearLayout mailContent,
      android.widget.TextView mailHeader,
      android.widget.ImageView mailIcon,
      android.widget.TextView organizationHeader,
      android.widget.LinearLayout phoneContent,
      android.widget.TextView phoneNumber,
      android.widget.TextView showOrganization,
      android.widget.TextView showProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetPin = bottomSheetPin;
    this.callHeader = callHeader;
    this.callIcon = callIcon;
    this.mailAdress = mailAdress;
    this.mailContent = mailContent;
    this.mailHeader = mailHeader;
    this.mailIcon = mailIcon;
    this.organizationHeader = organizationHeader;
    this.phoneContent = phoneContent;
    this.phoneNumber = phoneNumber;
    this.showOrganization = showOrganization;
    this.showProfile = showProfile;
  }

  /** The last value passed to setCreator; null until one is set. */
  protected com.a101.sys.utils.dialog.OrganizationBottomSheet.DialogCreator mCreator;

  /**
   * setVariable with id 2 also ends here, so both paths store the creator the same way.
   */
  public abstract void setCreator(com.a101.sys.utils.dialog.OrganizationBottomSheet.DialogCreator creator);

  public com.a101.sys.utils.dialog.OrganizationBottomSheet.DialogCreator getCreator() {
    return mCreator;
  }

  /**
   * Inflates a new tree; root supplies layout parameters and, when attachToRoot is true, also
   * becomes the parent.
   */
  public static DialogBottomOrganizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomOrganizationBinding>inflateInternal(inflater, R.layout.dialog_bottom_organization, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and false, so the new tree has no parent and gets no layout
   * parameters from one.
   */
  public static DialogBottomOrganizationBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogBottomOrganizationBinding>inflateInternal(inflater, R.layout.dialog_bottom_organization, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from dialog_bottom_organization; the cast assumes the
   * binding found for it is this type.
   */
  public static DialogBottomOrganizationBinding bind(View view) {
    return (DialogBottomOrganizationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_organization);
  }
}
