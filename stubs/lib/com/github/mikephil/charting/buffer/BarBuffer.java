// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bar rectangles in value space: left, top, right, bottom per entry; bars start at 0. */
public class BarBuffer {
    public float[] buffer = new float[0];
    private float mBarWidth = 1f;
    private float mPhaseY = 1f;
    private boolean mInverted = false;

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setPhases(float phaseX, float phaseY) {
        mPhaseY = phaseY;
    }

    /** An inverted axis swaps top and bottom. */
    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void feed(IBarDataSet dataSet) {
        int count = dataSet.getEntryCount();
        if (buffer.length != count * 4) buffer = new float[count * 4];
        float half = mBarWidth / 2f;
        for (int i = 0; i < count; i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            float y = e.getY();
            buffer[i * 4] = e.getX() - half;
            float top = Math.max(y, 0f) * mPhaseY;
            float bottom = Math.min(y, 0f) * mPhaseY;
            buffer[i * 4 + 1] = mInverted ? bottom : top;
            buffer[i * 4 + 2] = e.getX() + half;
            buffer[i * 4 + 3] = mInverted ? top : bottom;
        }
    }
}
