/*
 * Exposes each view of the fragment_refund_summary layout as a public final field and offers
 * static factories that inflate that layout or wrap an existing view of it. The overloads without
 * a component delegate to those taking one, which call ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_refund_summary. The subclass created for this layout then resolves the
 * views and hands them to the constructor. The fields are assigned once there, so callers read
 * them directly instead of looking views up by id.
 */
package com.a101.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.R;

/**
 * Abstract: callers get an instance only through inflate or bind, which return the concrete
 * subclass matched to this layout.
 */
public abstract class FragmentRefundSummaryBinding extends ViewDataBinding {
    /**
     * The capitalised name matches the view id R.id.CreatedAtDateContainer that the subclass
     * resolves; keep both in step if either is renamed.
     */
    public final LinearLayout CreatedAtDateContainer;

    public final TextView approvedBy;

    public final LinearLayout approvedByContainer;

    public final TextView approvedByHeader;

    public final LinearLayout buttons;

    public final TextView confirmReturnButton;

    public final NestedScrollView container;

    public final TextView createdAtDate;

    public final TextView createdAtDateHeader;

    public final TextView date;

    public final LinearLayout dateContainer;

    public final TextView dateHeader;

    public final TextView declineReturnButton;

    public final ImageView icCopy;

    public final TextView price;

    public final LinearLayout priceContainer;

    public final TextView priceHeader;

    public final TextView sender;

    public final LinearLayout senderContainer;

    public final TextView senderHeader;

    public final TextView total;

    public final LinearLayout totalContainer;

    public final TextView totalHeader;

    public final LinearLayout transactionContainer;

    public final TextView transactionHeader;

    public final TextView transactionNo;

    /**
     * The argument order must match the order in which the subclass passes views. Many neighbours
     * share a type, such as approvedBy and approvedByHeader, which are both TextViews. Swapping
     * two of them would still compile but bind the wrong view.
     */
    public FragmentRefundSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout CreatedAtDateContainer, TextView approvedBy, LinearLayout approvedByContainer,
        TextView approvedByHeader, LinearLayout buttons, TextView confirmReturnButton,
        NestedScrollView container, TextView createdAtDate, TextView createdAtDateHeader,
        TextView date, LinearLayout dateContainer, TextView dateHeader,
        TextView declineReturnButton, ImageView icCopy, TextView price, LinearLayout priceContainer,
        TextView priceHeader, TextView sender, LinearLayout senderContainer,
        TextView senderHeader, TextView total, LinearLayout totalContainer, TextView totalHeader,
        LinearLayout transactionContainer, TextView transactionHeader, TextView transactionNo) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.CreatedAtDateContainer = CreatedAtDateContainer;
        this.approvedBy = approvedBy;
        this.approvedByContainer = approvedByContainer;
        this.approvedByHeader = approvedByHeader;
        this.buttons = buttons;
        this.confirmReturnButton = confirmReturnButton;
        this.container = container;
        this.createdAtDate = createdAtDate;
        this.createdAtDateHeader = createdAtDateHeader;
        this.date = date;
        this.dateContainer = dateContainer;
        this.dateHeader = dateHeader;
        this.declineReturnButton = declineReturnButton;
        this.icCopy = icCopy;
        this.price = price;
        this.priceContainer = priceContainer;
        this.priceHeader = priceHeader;
        this.sender = sender;
        this.senderContainer = senderContainer;
        this.senderHeader = senderHeader;
        this.total = total;
        this.totalContainer = totalContainer;
        this.totalHeader = totalHeader;
        this.transactionContainer = transactionContainer;
        this.transactionHeader = transactionHeader;
        this.transactionNo = transactionNo;
    }

    public static FragmentRefundSummaryBinding inflate(LayoutInflater inflater) {
        // the default component comes from DataBindingUtil, which this also initializes
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent with attachToRoot false, so the inflated view is not added to any
     * ViewGroup and gets no layout params from a parent.
     */
    @Deprecated
    public static FragmentRefundSummaryBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<FragmentRefundSummaryBinding>inflateInternal(inflater, R.layout.fragment_refund_summary, null, false, component);
    }

    public static FragmentRefundSummaryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component comes from DataBindingUtil, which this also initializes
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * params.
     */
    @Deprecated
    public static FragmentRefundSummaryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentRefundSummaryBinding>inflateInternal(inflater, R.layout.fragment_refund_summary, root, attachToRoot, component);
    }

    public static FragmentRefundSummaryBinding bind(View view) {
        // the default component comes from DataBindingUtil, which this also initializes
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRefundSummaryBinding bind(View view, Object component) {
        // The cast assumes view is the root of fragment_refund_summary; the layout id lets the
        // library pick the matching binding class.
        return (FragmentRefundSummaryBinding)bind(component, view, R.layout.fragment_refund_summary);
    }
}
