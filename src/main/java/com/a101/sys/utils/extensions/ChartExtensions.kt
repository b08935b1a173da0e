package com.a101.sys.utils.extensions

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * Puts every line of dataSet on the chart as one LineData; the caller invalidates afterwards.
 */
fun LineChart.setLineDataSet(dataSet: ArrayList<LineDataSet>) {
    data = LineData(dataSet)
}
