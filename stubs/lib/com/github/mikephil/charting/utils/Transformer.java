// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps values (x, y) to pixels inside the content rectangle; y grows upwards. */
public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mYMin;
    private float mScaleX = 1f;
    private float mScaleY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Fits the value range [xMin, xMin + deltaX] x [yMin, yMin + deltaY] to the content rectangle. */
    public void prepareMatrixValuePx(float xMin, float deltaX, float yMin, float deltaY) {
        RectF content = mViewPortHandler.getContentRect();
        mXMin = xMin;
        mYMin = yMin;
        mScaleX = deltaX == 0f ? 1f : content.width() / deltaX;
        mScaleY = deltaY == 0f ? 1f : content.height() / deltaY;
    }

    private float xPx(float x) {
        return mViewPortHandler.getContentRect().left + (x - mXMin) * mScaleX;
    }

    private float yPx(float y) {
        return mViewPortHandler.getContentRect().bottom - (y - mYMin) * mScaleY;
    }

    /** pts holds x, y pairs. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xPx(pts[i]);
            pts[i + 1] = yPx(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        r.set(xPx(r.left), yPx(r.top), xPx(r.right), yPx(r.bottom));
    }
}
