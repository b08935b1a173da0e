// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/** Draws the bars of a BarChart as plain rectangles; the chart calls drawData and drawHighlighted. */
public class BarChartRenderer {
    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected RectF mBarRect = new RectF();
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        // The buffers are rebuilt here whenever the number of data sets changes. MPAndroidChart
        // builds them in its initBuffers method instead.
        if (mBarBuffers.length != data.getDataSetCount()) {
            mBarBuffers = new BarBuffer[data.getDataSetCount()];
            for (int i = 0; i < mBarBuffers.length; i++) mBarBuffers[i] = new BarBuffer();
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarData data = mChart.getBarData();
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                mBarRect.set(x - data.getBarWidth() / 2f, 0f, x + data.getBarWidth() / 2f, 0f);
                trans.rectValueToPixel(mBarRect);
                mBarRect.top = mViewPortHandler.getContentRect().top;
                mBarRect.bottom = mViewPortHandler.getContentRect().bottom;
                c.drawRect(mBarRect, mShadowPaint);
            }
        }
        // The bars are drawn at full size with no animation: mAnimator is stored but never read.
        // MPAndroidChart scales its bar buffers by the animator's x and y phases. No border is
        // stroked here even though mBarBorderPaint is set up, while the library strokes borders
        // whenever a set has a border width above zero.
        BarBuffer buffer = mBarBuffers[index];
        buffer.setBarWidth(data.getBarWidth());
        buffer.feed(dataSet);
        float[] points = buffer.buffer;
        trans.pointValuesToPixel(points);
        List<Integer> colors = dataSet.getColors();
        for (int j = 0; j < points.length; j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(points[j + 2])) continue;
            if (!mViewPortHandler.isInBoundsRight(points[j])) break;
            mRenderPaint.setColor(colors.isEmpty() ? dataSet.getColor() : colors.get((j / 4) % colors.size()));
            c.drawRect(points[j], points[j + 1], points[j + 2], points[j + 3], mRenderPaint);
        }
    }

    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight high : indices) {
            if (high == null) continue;
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY(), DataSet.Rounding.CLOSEST);
            if (!isInBoundsX(e, set)) continue;
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            prepareBarHighlight(e.getX(), e.getY(), 0f, data.getBarWidth() / 2f, mChart.getTransformer(set.getAxisDependency()));
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /** Sets mBarRect to the pixels of the bar from y1 to y2, barWidthHalf either side of x. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(x - barWidthHalf, Math.max(y1, y2), x + barWidthHalf, Math.min(y1, y2));
        trans.rectValueToPixel(mBarRect);
    }

    /** Every entry of a set is in view, as this stand-in neither zooms nor scrolls. */
    protected boolean isInBoundsX(Entry e, IBarDataSet set) {
        return e != null;
    }
}
