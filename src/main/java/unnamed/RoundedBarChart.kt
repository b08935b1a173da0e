package unnamed

import android.content.Context
import com.github.mikephil.charting.charts.BarChart

/**
 * Bar chart whose bars, shadows and highlights are drawn with rounded corners by [RoundedBarChartRenderer].
 */
class RoundedBarChart(context: Context) : BarChart(context) {
    fun setRadius(radius: Int) {
        mRenderer = RoundedBarChartRenderer(this, mAnimator, mViewPortHandler, radius)
    }
}
