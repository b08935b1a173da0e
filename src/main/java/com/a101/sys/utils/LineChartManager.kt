/*
 * Builds a LineChart with touch disabled, a legend at the top right, a bottom x axis formatted by
 * MonthValueFormatter and a dashed-grid left axis. It then attaches the given data sets through
 * setLineDataSet and starts a half-second animation. The left axis range is computed from all data
 * sets together rather than left to autoscaling. buildLineDataSet produces one styled set of the
 * kind buildLineChart takes in its list.
 */
package com.a101.sys.utils

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import com.a101.sys.utils.extensions.setLineDataSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

object LineChartManager {
    fun buildLineChart(context: Context, dataSet: ArrayList<LineDataSet>, minMax: Int? = null, labels: List<String>? = null): LineChart {
        val lineChart = LineChart(context)

        lineChart.description.isEnabled = false
        lineChart.setTouchEnabled(false)
        lineChart.setDragEnabled(false)
        lineChart.setScaleEnabled(true)
        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(false)

        val lineLegend = lineChart.legend
        lineLegend.isEnabled = true
        lineLegend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        lineLegend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        lineLegend.orientation = Legend.LegendOrientation.HORIZONTAL
        lineLegend.form = Legend.LegendForm.LINE
        lineLegend.textColor = ComposeColor(0xFF8D939C).toArgb()

        lineChart.xAxis.isEnabled = true
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.xAxis.textColor = ComposeColor(0xFF8D939C).toArgb()
        lineChart.xAxis.setDrawAxisLine(true)
        val xAxis = lineChart.xAxis
        xAxis.setLabelCount(12, true)
        lineChart.xAxis.setLabelCount(12)
        lineChart.xAxis.valueFormatter = MonthValueFormatter()

        lineChart.axisLeft.isEnabled = true
        lineChart.axisLeft.setGridDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 0f))
        lineChart.axisLeft.textColor = ComposeColor(0xFF8D939C).toArgb()
        lineChart.axisLeft.setDrawGridLines(true)

        // Pad the visible range by a quarter of the highest value on both ends
        val yMax = dataSet.maxOf { it.yMax }
        // maxOf and minOf throw NoSuchElementException on an empty list, so at least one data set
        // is required.
        val yMin = dataSet.minOf { it.yMin }
        lineChart.axisLeft.apply {
            // For yMin 20 and yMax 100 the axis spans -5 to 125. Both pads are a quarter of yMax,
            // not of the spread, so the gap below the data depends on the largest value.
            axisMinimum = (yMin - 0.25 * yMax).toFloat()
            axisMaximum = (yMax + 0.25 * yMax).toFloat()
        }
        lineChart.axisRight.isEnabled = false
        lineChart.axisRight.setDrawLabels(false)
        lineChart.axisRight.textColor = ComposeColor(0xFF8D939C).toArgb()
        lineChart.axisRight.setGridDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 0f))
        lineChart.animateXY(500, 500)
        lineChart.setLineDataSet(dataSet)
        lineChart.invalidate()
        return lineChart
    }

    /**
     * Several properties are assigned more than once in the block, and each set keeps the last
     * value. The line ends up a horizontal Bezier with intensity 0.1 and width 3, without circles
     * or value labels, and the given colour serves as both its highlight colour and its only line
     * colour.
     */
    fun buildLineDataSet(data: List<Entry>, label: String, color: ComposeColor): LineDataSet {
        val set1 = LineDataSet(data, label)

        set1.apply {
            setDrawCircles(true)
            setDrawCircleHole(true)
            Color.rgb(140, 234, 255)
            mode = LineDataSet.Mode.LINEAR
            circleColors = null
            setCircleColorHole(Color.WHITE)
            cubicIntensity = 0.2f
            circleColors = ArrayList()
            (circleColors as ArrayList<Int>).apply {
                clear()
                add(Color.rgb(140, 234, 255))
            }
            lineWidth = 3f
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            cubicIntensity = 0.1f
            setDrawCircles(false)
            circleRadius = 4f
            setDrawValues(false)
            highLightColor = color.toArgb()
            val colors = color.toArgb()
            // The colour list is emptied and refilled with one entry, so every segment of the line
            // uses the given colour.
            if (this.colors == null) {
                this.colors = ArrayList<Int?>()
            }
            this.colors.clear()
            this.colors.add(colors)
            fillColor = Color.parseColor("#FF0000")
            setDrawHorizontalHighlightIndicator(false)
            valueTextSize = 10f
        }

        return set1
    }
}
