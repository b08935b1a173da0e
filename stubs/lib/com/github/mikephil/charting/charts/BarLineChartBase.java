// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart view with an x axis, left and right y axes, a legend and a content rectangle that
 * subclasses draw their data into. It shows the final state at once and has no touch gestures.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected T mData;
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Highlight[] mIndicesToHighlight = new Highlight[0];
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts true here, while the library's chart starts with its grid background off.
     */
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;

    public BarLineChartBase(Context context) {
        super(context);
        mTextPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /**
     * Nothing draws this description here, while the library writes its text at the chart's bottom
     * right by default.
     */
    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    /** No axis is ever inverted here. */
    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    // Touch, drag and zoom options are accepted and ignored: this stand-in has no gestures.
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Shows the final state at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Space added on both ends of the x range, in x units. */
    protected float getXSpace() {
        return 0f;
    }

    /** Whether the y range always includes 0. */
    protected boolean startsAtZero() {
        return false;
    }

    /** Draws the data sets; the canvas is clipped to the content rectangle. */
    protected abstract void drawData(Canvas c);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null data draws nothing here, while the library writes its no-data text instead; data
        // with no entries also stops here.
        if (mData == null || mData.getEntryCount() == 0) return;
        float textSize = mTextPaint.getTextSize();
        float pad = Utils.convertDpToPixel(8f);

        float space = getXSpace();
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (startsAtZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        float ySpace = (yMax - yMin) * 0.1f;
        float bottomValue = startsAtZero() && yMin == 0f ? 0f : yMin - ySpace;
        mAxisLeft.calculate(bottomValue, yMax + ySpace);
        mAxisRight.calculate(bottomValue, yMax + ySpace);
        float[] leftValues = mAxisLeft.computeLabelValues();
        float[] rightValues = mAxisRight.computeLabelValues();
        float[] xValues = mXAxis.computeLabelValues();

        float left = pad + labelWidth(mAxisLeft, leftValues);
        float right = getWidth() - pad - labelWidth(mAxisRight, rightValues);
        float top = pad;
        float bottom = getHeight() - pad;
        float line = textSize + pad / 2f;
        if (mLegend.isEnabled()) {
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += line;
            else bottom -= line;
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= line;
            else top += line;
        }
        mViewPortHandler.setContentRect(left, top, right, bottom);
        float xRange = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), xRange,
                mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), xRange,
                mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum());
        RectF content = mViewPortHandler.getContentRect();

        if (mDrawGridBackground) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mLinePaint);
        }
        drawYAxis(canvas, mAxisLeft, leftValues, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, rightValues, mRightAxisTransformer, false);
        drawXAxis(canvas, xValues, pad);
        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
        drawLegend(canvas, pad);
        if (mDrawBorders) {
            // Borders are gray here; the library draws them black by default.
            setLineStyle(Color.GRAY, null);
            canvas.drawRect(content, mLinePaint);
        }
    }

    private void setLineStyle(int color, android.graphics.PathEffect effect) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mLinePaint.setColor(color);
        mLinePaint.setPathEffect(effect);
    }

    private float labelWidth(AxisBase axis, float[] values) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        float width = 0f;
        for (float v : values) width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(v)));
        return width + Utils.convertDpToPixel(4f);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, Transformer trans, boolean isLeft) {
        if (!axis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        float[] pt = new float[2];
        for (float v : values) {
            pt[0] = 0f;
            pt[1] = v;
            trans.pointValuesToPixel(pt);
            if (axis.isDrawGridLinesEnabled()) {
                // Grid lines are always light gray here, with no color setter; the library's
                // default grid color is gray and can be changed.
                setLineStyle(Color.LTGRAY, axis.getGridDashPathEffect());
                canvas.drawLine(content.left, pt[1], content.right, pt[1], mLinePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mTextPaint.setColor(axis.getTextColor());
                mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = isLeft ? content.left - Utils.convertDpToPixel(4f) : content.right + Utils.convertDpToPixel(4f);
                canvas.drawText(axis.getFormattedLabel(v), x, pt[1] + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            setLineStyle(Color.GRAY, null);
            float x = isLeft ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, mLinePaint);
        }
    }

    private void drawXAxis(Canvas canvas, float[] values, float pad) {
        if (!mXAxis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        boolean atBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float[] pt = new float[2];
        for (float v : values) {
            pt[0] = v;
            pt[1] = 0f;
            mLeftAxisTransformer.pointValuesToPixel(pt);
            if (mXAxis.isDrawGridLinesEnabled()) {
                setLineStyle(Color.LTGRAY, mXAxis.getGridDashPathEffect());
                canvas.drawLine(pt[0], content.top, pt[0], content.bottom, mLinePaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mTextPaint.setColor(mXAxis.getTextColor());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float y = atBottom ? content.bottom + pad / 2f + mTextPaint.getTextSize() : content.top - pad / 2f;
                canvas.drawText(mXAxis.getFormattedLabel(v), pt[0], y, mTextPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            setLineStyle(Color.GRAY, null);
            float y = atBottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, mLinePaint);
        }
    }

    /** One row: a square or a short line in each data set's color, then its label. */
    private void drawLegend(Canvas canvas, float pad) {
        if (!mLegend.isEnabled()) return;
        float textSize = mTextPaint.getTextSize();
        List<DataSet<?>> sets = new ArrayList<>();
        float width = 0f;
        for (DataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            sets.add(set);
            width += textSize + pad / 2f + mTextPaint.measureText(set.getLabel()) + pad;
        }
        RectF content = mViewPortHandler.getContentRect();
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? content.right - width : content.left;
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? pad + textSize / 2f : getHeight() - pad - textSize / 2f;
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        for (DataSet<?> set : sets) {
            mLinePaint.setPathEffect(null);
            mLinePaint.setColor(set.getColor());
            // The form is as wide as the label text size here; the library sizes it by the
            // legend's own form size, 8 dp by default.
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mLinePaint.setStyle(Paint.Style.STROKE);
                mLinePaint.setStrokeWidth(Utils.convertDpToPixel(2f));
                canvas.drawLine(x, y, x + textSize, y, mLinePaint);
            } else {
                mLinePaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, y - textSize / 2f, x + textSize, y + textSize / 2f, mLinePaint);
            }
            x += textSize + pad / 2f;
            canvas.drawText(set.getLabel(), x, y + textSize / 3f, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + pad;
        }
    }
}
