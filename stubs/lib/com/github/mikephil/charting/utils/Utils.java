// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

import java.util.Locale;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Whole numbers without decimals, others with one. */
    public static String formatNumber(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e9f) return String.valueOf((long) value);
        return String.format(Locale.US, "%.1f", value);
    }
}
