/*
 * Forwards a time picked in a TimePickerDialog to a handler chosen by kind, casting the two stored
 * objects to the types that handler expects.
 */
package com.a101.sys.utils;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.a101.sys.features.component.spinner.CustomDateText;

import java.text.DecimalFormat;
import java.util.Calendar;
import kotlin.jvm.functions.Function1;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    // Selects which handler receives the chosen time
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Arguments come as primary, kind, secondary, which differs from the field order; kind 0 needs
     * a Calendar and a CustomDateText.
     */
    public TimeSetListener(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        switch (this.kind) {
            case 0:
                // hourOfDay runs from 0 to 23 whatever display mode the dialog uses.
                TakeDateKt.onTimeSet$lambda$2((Calendar) this.primary, (CustomDateText) this.secondary, timePicker, hourOfDay, minute);
                return;
            default:
                {
                    // Every other kind expects a DecimalFormat in secondary and a Function1 in
                    // primary.
                    DecimalFormat format = (DecimalFormat) this.secondary;
                    // The casts run only when a time is set, so a kind mismatch shows up then as a
                    // ClassCastException.
                    Utility.handleTimePickerSelection$lambda$7((Function1) this.primary, format, timePicker, hourOfDay, minute);
                    return;
                }
        }
    }
}
