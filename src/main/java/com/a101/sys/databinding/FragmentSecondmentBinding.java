/*
 * Holds the fourteen views of the fragment_secondment layout as public final fields and supplies
 * static factories that inflate that layout or attach to an already inflated view of it. The
 * overloads without a component delegate to the forms taking one, which pass
 * R.layout.fragment_secondment to ViewDataBinding. The subclass created for this layout fills the
 * fields through the constructor.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;
import com.a101.sys.features.component.spinner.CustomDateText;
import com.a101.sys.features.component.spinner.CustomSpinner;

public abstract class FragmentSecondmentBinding extends ViewDataBinding {
    public final Button btnDone;

    public final LinearLayout dateContainer;

    /**
     * The subclass casts slots to CustomDateText and CustomSpinner, so the views at these ids must
     * be instances of those types or binding throws ClassCastException.
     */
    public final CustomDateText endDate;

    public final CustomDateText endTime;

    public final TextView header;

    public final ImageView icBack;

    public final ImageView info;

    public final TextView infoText;

    public final CustomSpinner market;

    public final CustomSpinner person;

    public final CustomSpinner secondmentPlace;

    public final CustomDateText startDate;

    public final CustomDateText startTime;

    public final LinearLayout timeContainer;

    /**
     * Parameter order is the contract with the subclass. startDate, endDate, startTime and endTime
     * share one type, so swapping any two would still compile yet wire the wrong view.
     */
    public FragmentSecondmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnDone, LinearLayout dateContainer, CustomDateText endDate, CustomDateText endTime,
        TextView header, ImageView icBack, ImageView info, TextView infoText, CustomSpinner market,
        CustomSpinner person, CustomSpinner secondmentPlace, CustomDateText startDate,
        CustomDateText startTime, LinearLayout timeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.dateContainer = dateContainer;
        this.endDate = endDate;
        this.endTime = endTime;
        this.header = header;
        this.icBack = icBack;
        this.info = info;
        this.infoText = infoText;
        this.market = market;
        this.person = person;
        this.secondmentPlace = secondmentPlace;
        this.startDate = startDate;
        this.startTime = startTime;
        this.timeContainer = timeContainer;
    }

    public static FragmentSecondmentBinding inflate(LayoutInflater inflater) {
        // the default component comes from DataBindingUtil, which this also initializes
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSecondmentBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent and attachToRoot false return the view detached, with no parent layout
        // params.
        return ViewDataBinding.<FragmentSecondmentBinding>inflateInternal(inflater, R.layout.fragment_secondment, null, false, component);
    }

    public static FragmentSecondmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component comes from DataBindingUtil, which this also initializes
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSecondmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<FragmentSecondmentBinding>inflateInternal(inflater, R.layout.fragment_secondment, root, attachToRoot, component);
    }

    public static FragmentSecondmentBinding bind(View view) {
        // the default component comes from DataBindingUtil, which this also initializes
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSecondmentBinding bind(View view, Object component) {
        // The cast holds only when view is the root of fragment_secondment.
        return (FragmentSecondmentBinding)bind(component, view, R.layout.fragment_secondment);
    }
}
