/*
 * Turns pairs of a numeric x key and a value into a styled RoundedBarChart.
 * convertToIndexedEntries places the i-th pair at x = i and derives one label per pair from its
 * key. buildBarData wraps those entries in one data set coloured by sign. buildBarChart styles the
 * axes and attaches the data. The chart looks labels up by x index, so the labels must come from
 * the same conversion as the entries.
 */
package com.a101.sys.utils

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.toArgb
import com.a101.sys.features.ui.theme.SosColors
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import unnamed.RoundedBarChart

object BarChartManager {

    fun buildBarChart(context: Context, dataSet: BarData, labels: List<String>): RoundedBarChart {
        val barChart = RoundedBarChart(context)
        barChart.isHighlightFullBarEnabled = false
        barChart.setRadius(50)

        barChart.setTouchEnabled(false)
        barChart.setDragEnabled(false)
        barChart.setDrawBarShadow(false)
        barChart.setScaleEnabled(true)
        barChart.setDrawValueAboveBar(false)
        barChart.description.isEnabled = false
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        barChart.setDrawBorders(false)
        barChart.xAxis.apply {
            isEnabled = true
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textColor = SosColors.darkGray.toArgb()
            setDrawAxisLine(true)
            // Each bar's x value is used as an index into labels, so bars must sit at whole-number
            // positions, and granularity 1 keeps the axis from asking for labels between them.
            valueFormatter = IndexAxisValueFormatter(labels)
            granularity = 1f
            isGranularityEnabled = true
            // Clamped to between 2 and 25 labels: 3 labels request 3, 40 request 25, and 0 or 1
            // request 2.
            labelCount = labels.size.coerceAtMost(25).coerceAtLeast(2)
        }
        barChart.axisLeft.apply {
            isEnabled = true
            setGridDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 0f))
            textColor = SosColors.darkGray.toArgb()
            setDrawGridLines(true)
        }
        barChart.axisRight.isEnabled = false
        barChart.legend.isEnabled = false

        barChart.data = dataSet

        barChart.animateXY(1000, 1000)

        barChart.invalidate()

        return barChart
    }

    fun buildBarData(entries: List<BarEntry>): BarData {
        val dataSet = BarDataSet(entries, "")
        dataSet.apply {
            barShadowColor = Color.rgb(215, 215, 215)
            highLightColor = Color.BLACK
            highLightAlpha = 120
            stackLabels = arrayOf("Stack")
            // Negative values are drawn red, all others blue
            colors = entries.map { if (it.y < 0) SosColors.red.toArgb() else SosColors.blue.toArgb() }
            highLightColor = SosColors.blue.toArgb()
            setDrawValues(false)
        }
        val barData = BarData(dataSet)
        barData.barWidth = 0.4f
        barData.setValueTextSize(8f)
        return barData
    }

    fun convertToIndexedEntries(originalEntries: List<Pair<Any, Number>>): Pair<List<BarEntry>, List<String>> {
        // Because positions replace the keys, gaps between keys disappear: keys 1, 2 and 6 give
        // bars at 0, 1 and 2, side by side.
        val indexedEntries = originalEntries.mapIndexed { index, entry ->
            BarEntry(index.toFloat(), (entry.second).toFloat())
        }

        // Every first element must be a Number, or the cast throws ClassCastException; its value
        // is only used to choose a label.
        val labels = formatLabelsFromXValues(originalEntries.map { (it.first as Number).toFloat() })

        return indexedEntries to labels
    }

    fun formatLabelsFromXValues(xValues: List<Float>): List<String> {
        return xValues.map {
            // Only the last two digits choose the label, e.g. 202403 → 3 → "Mar". Remainders
            // outside 1 to 12, including negatives such as -5, give an empty label.
            when (it.toInt() % 100) {
                1 -> "Oca"
                2 -> "Şub"
                3 -> "Mar"
                4 -> "Nis"
                5 -> "May"
                6 -> "Haz"
                7 -> "Tem"
                8 -> "Ağu"
                9 -> "Eyl"
                10 -> "Eki"
                11 -> "Kas"
                12 -> "Ara"
                else -> ""
            }
        }
    }
}
