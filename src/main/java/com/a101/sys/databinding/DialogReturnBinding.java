/*
 * Holds typed references to the views of the dialog_return layout, plus one bindable DialogCreator
 * variable. It also offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.dialog_return to the ViewDataBinding helpers. The concrete subclass fills the final
 * view fields through the constructor and implements setCreator, while getCreator only reads
 * mCreator back.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;
import com.a101.sys.utils.dialog.ReturnDialog;

@SuppressWarnings("unused")
public abstract class DialogReturnBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetPin;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView header;

  @NonNull
  public final CardView imageNoReturn;

  @NonNull
  public final LinearLayout secondmentWarning;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView text;

  @Bindable
  protected ReturnDialog.DialogCreator mCreator;

  /**
   * Receives views the subclass has already located and stores each one as-is in a public final
   * field; _localFieldCount is the number of observable fields the parent should track.
   */
  public DialogReturnBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View bottomSheetPin, @NonNull TextView button,
      @NonNull TextView header, @NonNull CardView imageNoReturn,
      @NonNull LinearLayout secondmentWarning, @NonNull ImageView statusImage,
      @NonNull TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetPin = bottomSheetPin;
    this.button = button;
    this.header = header;
    this.imageNoReturn = imageNoReturn;
    this.secondmentWarning = secondmentWarning;
    this.statusImage = statusImage;
    this.text = text;
  }

  /**
   * The subclass decides what setting the creator does beyond storing it, for example whether it
   * schedules a rebind.
   */
  public abstract void setCreator(@Nullable ReturnDialog.DialogCreator creator);

  @Nullable
  public ReturnDialog.DialogCreator getCreator() {
    return mCreator;
  }

  @NonNull
  public static DialogReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters to the inflated view and, only when attachToRoot is true,
    // also becomes its parent.
    return ViewDataBinding.<DialogReturnBinding>inflateInternal(inflater, R.layout.dialog_return, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that gets no layout
    // parameters from a container.
    return ViewDataBinding.<DialogReturnBinding>inflateInternal(inflater, R.layout.dialog_return, null, false, component);
  }

  public static DialogReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_return layout; the layout id
    // tells the binding helper which binding class to build.
    return (DialogReturnBinding)bind(component, view, R.layout.dialog_return);
  }
}
