// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/** What bar renderers read from a bar data set. */
public interface IBarDataSet {
    YAxis.AxisDependency getAxisDependency();

    int getBarBorderColor();

    int getBarShadowColor();

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    BarEntry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    List<Integer> getColors();

    int getColor();

    boolean isHighlightEnabled();

    int getHighLightColor();

    int getHighLightAlpha();
}
