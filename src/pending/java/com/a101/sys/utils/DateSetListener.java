/*
 * Forwards a date picked in a DatePickerDialog to a handler chosen by kind, casting the stored
 * target to the type that handler needs.
 */
package com.a101.sys.utils;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.a101.sys.features.component.spinner.CustomDateText;
import kotlin.jvm.functions.Function1;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    // Selects which handler receives the chosen date
    public final int kind;
    /**
     * Typed as Object, so a mismatch with kind surfaces only as a ClassCastException when a date
     * is set.
     */
    public final Object target;

    public DateSetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The month argument is zero-based, as DatePickerDialog delivers it, and is passed on
     * unchanged.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both take a Function1 but reach different Utility handlers.
                Utility.handleConstrainedDatePickerSelection$lambda$6((Function1) this.target, datePicker, year, month, dayOfMonth);
                return;
            case 1:
                Utility.handleDatePickerSelection$lambda$3((Function1) this.target, datePicker, year, month, dayOfMonth);
                return;
            default:
                TakeDateKt.onDateSet$lambda$3((CustomDateText) this.target, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
