/*
 * Renders a store performance card that compares daily, monthly and yearly sales totals as
 * horizontal bars. StorePerformanceView places StorePerformanceContent inside a ReportCardRowItem.
 * The content reads the three totals from the report DTO and ranks the non-null ones from largest
 * to smallest. It then emits one RowDrawItem per period, always in daily, monthly, yearly order.
 * RowDrawItem turns each rank into a bar length as a share of its canvas width, so bar lengths
 * show only the order of the totals, not the ratio between them.
 */
package com.a101.sys.features.screen.storedetail.components

import timber.log.Timber
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.storereports.StorePerformanceReportDTO
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storedetail.pager.report.ReportCardRowItem
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.changeCommaDot
import com.a101.sys.utils.extensions.safeFloat
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * Builds two rows straight from StorePerformanceViewData without going through the ranking in
 * StorePerformanceContent, so RowDrawItem reads the percentage values given here as ranks.
 */
@Preview(showBackground = true)
@Composable
fun PreviewStorePerformanceView() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RowDrawItem(
            StorePerformanceViewData(
                id = 1,
                total = "19431.11 TL",
                text = stringResource(R.string.store_detail_performance_view_daily_title),
                color = SosColors.limeGreen,
                percentage = 10
            )
        )
        RowDrawItem(
            StorePerformanceViewData(
                id = 2,
                total = "150",
                text = stringResource(R.string.store_detail_performance_view_daily_title),
                color = SosColors.limeGreen,
                percentage = 80
            )
        )
    }
}

/**
 * Draws one period row with the label on the left, a rounded bar in the middle and the total plus
 * a " TL" suffix on the right, split by weights of 1, 3 and 2.
 */
@Composable
fun RowDrawItem(
    data: StorePerformanceViewData
) {
    // Logs the label, total and rank at debug level under the tag "data" each time the row
    // composes.
    Timber.tag("data").d("RowDrawItem: ${data.text} ${data.total} ${data.percentage}")
    // data.percentage holds the rank in the descending sort; the top rank gets the longest bar
    val arrangedPercentage = when (data.percentage) {
        // Any value outside 0..2 falls to the else branch and gets an empty bar, including the -1
        // that StorePerformanceContent passes for a missing total.
        0 -> 90
        1 -> 80
        2 -> 65
        else -> 0
    }
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SosText(
                data.text,
                Modifier
                    .width(50.dp)
                    .weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelSmall
            )
            Spacer(
                modifier = Modifier.width(10.dp)
            )

            Canvas(
                modifier = Modifier
                    .weight(3f)
                    .height(12.dp),
            ) {
                val progressColor = data.color
                // The radius is half of the 12dp bar height, so both ends of the bar are fully
                // rounded.
                val radius = 12.dp.toPx() / 2
                val cornerRadius = CornerRadius(radius, radius)
                // The bar length is a share of the canvas width; for example, a 300px canvas at
                // rank 1 gives 300 * 80 / 100 = 240px.
                val rangePer100 = size.width * arrangedPercentage / 100
                drawRoundRect(
                    color = progressColor,
                    size = Size(rangePer100, 12.dp.toPx()),
                    cornerRadius = cornerRadius
                )
            }

            Spacer(modifier = Modifier.width(8.dp))
            // Prints the total string as given, followed by " TL", right-aligned and clipped to a
            // single line so it stays inside the last column.
            SosText(
                data.total+ " TL",
                Modifier
                    .width(120.dp)
                    .weight(2f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Clip,
                maxLines = 1
            )
        }
    }
}

/**
 * Turns the report into three rows. Each non-null total becomes a StorePerformanceSort entry, the
 * entries are sorted in descending order, and each period's rank is its index in that sorted list.
 */
@Composable
fun StorePerformanceContent(
    modifier: Modifier,
    storePerformanceReportDTO: StorePerformanceReportDTO
) {

    val animateFloat = remember { Animatable(0f) }
    val maxWidth = LocalConfiguration.current.screenWidthDp.dp
    LaunchedEffect(animateFloat) {
        animateFloat.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 1000,
                easing = FastOutSlowInEasing
            )
        )
    }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxHeight()
                    .padding(top = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val item = storePerformanceReportDTO
                val maxVal = mutableListOf<StorePerformanceSort>()
                val data = mutableListOf<StorePerformanceViewData>()
                val dailyTotal = item.dailyTotal
                val monthlyTotal = item.monthlyTotal
                val yearlyTotal = item.yearlyTotal
                // Each total is passed through changeCommaDot and then safeFloat before ranking;
                // ids 1, 2 and 3 tag daily, monthly and yearly so each rank can be found again
                // after sorting.
                if (dailyTotal != null) {
                    maxVal.add(
                        StorePerformanceSort(
                            id = 1,
                            total = safeFloat(dailyTotal.changeCommaDot())
                        )
                    )
                }
                if (monthlyTotal != null) {
                    maxVal.add(
                        StorePerformanceSort(
                            id = 2,
                            total = safeFloat(monthlyTotal.changeCommaDot())
                        )
                    )
                }
                if (yearlyTotal != null) {
                    maxVal.add(
                        StorePerformanceSort(
                            id = 3,
                            total = safeFloat(yearlyTotal.changeCommaDot())
                        )
                    )
                }
                // sortByDescending is stable, so equal totals keep daily, monthly, yearly order,
                // and the earlier period gets the lower rank and the longer bar.
                maxVal.sortByDescending { it.total }
                // For example, daily 100, monthly 2000 and yearly null sort to [monthly, daily].
                // Monthly gets rank 0 (90%) and daily gets rank 1 (80%). Yearly is not found, so
                // indexOf(null) returns -1, its bar is empty and its text shows "0".
                data.add(
                    StorePerformanceViewData(
                        id = 1,
                        total = dailyTotal ?: "0",
                        text = stringResource(R.string.store_detail_performance_view_daily_title),
                        color = SosColors.limeGreen,
                        percentage = maxVal.indexOf(maxVal.firstOrNull { it.id == 1 })
                    )
                )

                data.add(
                    StorePerformanceViewData(
                        id = 2,
                        total = monthlyTotal ?: "0",
                        text = stringResource(R.string.store_detail_performance_view_monthly_title),
                        color = SosColors.softBlue,
                        percentage = maxVal.indexOf(maxVal.firstOrNull { it.id == 2 })
                    )
                )

                data.add(
                    StorePerformanceViewData(
                        id = 3,
                        total = yearlyTotal ?: "0",
                        text = stringResource(R.string.store_detail_performance_view_yearly_title),
                        color = SosColors.softOrange,
                        percentage = maxVal.indexOf(maxVal.firstOrNull { it.id == 3 })
                    )
                )

                // Rows are emitted in fixed daily, monthly, yearly order whatever their rank, so
                // only the bar lengths reflect the ranking.
                data.forEach { data ->
                    RowDrawItem(data)
                }

            }
        }
    }
}

/**
 * The public entry point wraps the performance content in a ReportCardRowItem card. It passes
 * leftTitle on as a resource id unchanged, resolves rightTitle to a string here, and forwards
 * onExpandClick.
 */
@Composable
fun StorePerformanceView(
    modifier: Modifier,
    leftTitle: Int,
    rightTitle: Int,
    onExpandClick: () -> Unit,
    storePerformanceReportDTO: StorePerformanceReportDTO,
) {
    ReportCardRowItem(
        title = leftTitle,
        rightTitle = stringResource(rightTitle),
        onExpandClick = onExpandClick
    ){
        StorePerformanceContent(
            modifier = modifier,
            storePerformanceReportDTO = storePerformanceReportDTO
        )
    }

}
