/*
 * Labels chart axis positions 0 to 11 with Turkish three-letter month abbreviations.
 */
package com.a101.sys.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class MonthValueFormatter extends ValueFormatter {
    public static final int $stable = 0;

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Matching uses exact float equality, so 1.0f yields "Şub" but 1.5f or 12f yield an empty
        // label.
        return value == 0.0f ? "Oca" : value == 1.0f ? "Şub" : value == 2.0f ? "Mar" : value == 3.0f ? "Nis" : value == 4.0f ? "May" : value == 5.0f ? "Haz" : value == 6.0f ? "Tem" : value == 7.0f ? "Ağu" : value == 8.0f ? "Eyl" : value == 9.0f ? "Eki" : value == 10.0f ? "Kas" : value == 11.0f ? "Ara" : "";
    }
}
