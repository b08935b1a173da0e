/*
 * Renders bar charts with corners rounded by radius pixels on shadows, bars and highlights,
 * reusing the base renderer's paints, animator and per-set bar buffers. drawDataSet first paints
 * optional full-height shadows, one per entry. It then feeds the set into its buffer, converts the
 * values to pixels and draws each visible bar. drawHighlighted redraws selected bars in the
 * highlight colour.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.ceil
import kotlin.math.min

/**
 * Bar renderer that draws shadows, bars and highlights with rounded corners of [radius].
 */
class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    val radius: Int
) : BarChartRenderer(chart, animator, viewPortHandler) {
    /**
     * Scratch rectangle reused for every shadow, so no RectF is allocated per bar; it holds only
     * the latest bar's bounds.
     */
    val barRect = RectF()

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val chart = mChart
        val axis = dataSet.axisDependency
        val trans: Transformer = chart.getTransformer(axis)
        val borderPaint: Paint = mBarBorderPaint
        borderPaint.setColor(dataSet.barBorderColor)
        // A width of 0 dp converts to 0 px whatever the screen density.
        borderPaint.setStrokeWidth(Utils.convertDpToPixel(0.0f))
        val drawShadow = chart.isDrawBarShadowEnabled
        val handler = mViewPortHandler
        if (drawShadow) {
            val shadowPaint: Paint = mShadowPaint
            shadowPaint.setColor(dataSet.barShadowColor)
            val xBarSpace: Float = chart.barData.barWidth / 2.0f
            val entryCount = dataSet.entryCount
            // This evaluates to entryCount itself: for 7 entries, ceil(7.0) is 7 and min(7, 7) is
            // 7, so every entry gets a shadow.
            val count = min(ceil((entryCount * 1.0f).toDouble()).toInt(), entryCount)
            for (i in 0 until count) {
                val x = dataSet.getEntryForIndex(i).x
                val rect = barRect
                rect.left = x - xBarSpace
                rect.right = x + xBarSpace
                trans.rectValueToPixel(rect)
                // Bars wholly left of the viewport are skipped, and the break stops at the first
                // bar past the right edge, which assumes later entries lie further right.
                if (!handler.isInBoundsLeft(rect.right)) continue
                if (!handler.isInBoundsRight(rect.left)) break
                val content = handler.contentRect
                rect.top = content.top
                rect.bottom = content.bottom
                c.drawRoundRect(
                    rect,
                    radius.toFloat(), radius.toFloat(), shadowPaint
                )
            }
        }
        // There is one buffer per data-set index. The animator phases scale the bars while an
        // animation runs, and feed writes four floats per bar, which the loop reads as left, top,
        // right and bottom.
        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        buffer.setInverted(chart.isInverted(axis))
        buffer.setBarWidth(chart.barData.barWidth)
        buffer.feed(dataSet)
        val points = buffer.buffer
        trans.pointValuesToPixel(points)
        val isSingleColor = dataSet.colors.size == 1
        val renderPaint: Paint = mRenderPaint
        if (isSingleColor) {
            renderPaint.setColor(dataSet.color)
        }
        var j = 0
        while (j < points.size) {
            val rightIndex = j + 2
            // points[j + 2] is the right edge, so bars ending left of the viewport are skipped and
            // the loop ends once a left edge passes the right bound.
            if (!handler.isInBoundsLeft(points[rightIndex])) {
                j += 4
                continue
            }
            if (!handler.isInBoundsRight(points[j])) break
            if (!isSingleColor) {
                // Colours cycle by bar position: with two colours, j = 8 gives bar 2 and
                // colours[0].
                val barIndex = j / 4
                val colors = dataSet.colors
                renderPaint.setColor(
                    colors[barIndex % colors.size]
                )
            }
            c.drawRoundRect(
                points[j],
                points[j + 1],
                points[rightIndex],
                points[j + 3], radius.toFloat(), radius.toFloat(), renderPaint
            )
            j += 4
        }
    }

    /**
     * Skips null highlights and those whose set is missing or has highlighting off, then redraws
     * the entry closest to the highlight's x only when it is in x bounds.
     */
    override fun drawHighlighted(c: Canvas, indices: Array<Highlight?>) {
        val chart = mChart
        val barData = chart.barData
        for (high in indices) {
            if (high == null) continue
            val set = barData.getDataSetByIndex(high.dataSetIndex)
            if (set == null || !set.isHighlightEnabled) continue
            val entry =
                set.getEntryForXValue(high.x, high.y, DataSet.Rounding.CLOSEST)
            if (isInBoundsX(
                    entry,
                    set
                )
            ) {
                val trans = chart.getTransformer(set.axisDependency)
                mHighlightPaint.setColor(set.highLightColor)
                mHighlightPaint.setAlpha(set.highLightAlpha)
                val y = entry.y
                // Fills the inherited mBarRect in pixels from the entry's y down to 0, half a bar
                // width either side of x, before it is drawn with the highlight colour and alpha.
                prepareBarHighlight(
                    entry.x,
                    y,
                    0f,
                    barData.barWidth / 2.0f,
                    trans
                )
                val highlightRect = mBarRect
                highlightRect.centerX()
                c.drawRoundRect(
                    highlightRect,
                    radius.toFloat(),
                    radius.toFloat(),
                    mHighlightPaint
                )

            }
        }
    }

}
