// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Utils;

/** Turns axis values into label text. */
public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return Utils.formatNumber(value);
    }
}
