/*
 * Shows collapsible quest-status sections, one for each report period the view state enables. Each
 * section is a header row that holds its own expanded flag. The header passes that flag and the
 * period's bar list to TimeChartContent, which animates a bordered, scrollable list in and out.
 * TimeChart turns each entry's completed and total counts into a whole-number percentage.
 * TimeChartItem then draws the entry's title, a "completed/total" label and a progress bar whose
 * brush depends on the entry's status. Because each section remembers its flag separately,
 * sections start collapsed and expand independently.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.bars.BSTrackingBarsResponse
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewState
import com.a101.sys.features.ui.theme.BSTrackingBrush
import com.a101.sys.features.ui.theme.BSTrackingBrushDone
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.bsTrackingCount
import com.a101.sys.utils.extensions.orZero

// Collapsible header row; the arrow button toggles the chart shown below it.
@Composable
private fun BottomButtonsTime(
    text: String,
    barData: List<BSTrackingBarsResponse.Payload.ListData?>? = null,
    @DrawableRes icon: Int = R.drawable.ic_weekly_quest_status,
) {
    // Starts collapsed. The flag lives in this call's composition slot, so it survives
    // recomposition but resets if the section leaves composition, for example when its report flag
    // turns false.
    var isContentVisible by remember { mutableStateOf(false) }
    Spacer(modifier = Modifier.height(8.dp))
    val colors = SosColors
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .border(1.dp, colors.lightGrayishBlue, RoundedCornerShape(12.dp))
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row {
            Icon(
                painter = painterResource(id = icon), contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            SosText(
                text = text,
                color = colors.BLACK,
                style = MaterialTheme.typography.bsTrackingCount().merge(
                    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                ),
            )
        }
        // Flipping the flag swaps the arrow icon and also drives the AnimatedVisibility in
        // TimeChartContent below.
        IconButton(onClick = { isContentVisible = !isContentVisible }) {
            if(isContentVisible){
                Icon(painter = painterResource(id = R.drawable.arrow_up_), contentDescription = null )
            }
            else{
                Icon(painter = painterResource(id = R.drawable.ic_arrow_down_black), contentDescription = null )
            }

        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    // When collapsed, AnimatedVisibility emits nothing, so only the two spacers separate this
    // header from the next one.
    TimeChartContent(isContentVisible,barData)
}

@Composable
fun BottomButtonsTimeContent(viewState: BSTrackingLandingViewState) {
    // The report flags are nullable, and comparing with true treats null as off. Sections always
    // appear in the order daily, weekly, monthly, yearly, and several can show at once.
    if (viewState.dailyReport == true) {
        // No icon is passed here, so the default ic_weekly_quest_status is used; the yearly
        // section below does the same.
        BottomButtonsTime(
            text = stringResource(id = R.string.dailyQuestStatus),
            barData = viewState.barData?.payload?.daily
        )
    }
    if (viewState.weeklyReport == true) {
        BottomButtonsTime(
            text = stringResource(id = R.string.weeklyQuestStatus),
            barData = viewState.barData?.payload?.weekly,
            icon = R.drawable.ic_weekly_quest_status
        )
    }
    if (viewState.monthlyReport == true) {
        BottomButtonsTime(
            text = stringResource(id = R.string.monthlyQuestStatus),
            barData = viewState.barData?.payload?.monthly,
            icon = R.drawable.ic_monthly_quest_status
        )
    }
    if (viewState.yearlyReport == true) {
        BottomButtonsTime(
            text = stringResource(id = R.string.yearlyQuestStatus),
            barData = viewState.barData?.payload?.yearly
        )
    }
}

@Composable
private fun TimeChart(barData: List<BSTrackingBarsResponse.Payload.ListData?>?) {
    // The fixed 300dp height gives the list a bounded size; entries beyond that scroll inside it.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(300.dp)
            .padding(16.dp)
    ) {
        // A null list yields zero rows. A null entry still yields a row, with an empty title,
        // "0/0" and status 0.
        val list = barData.orEmpty()
        items(list.size) { index ->
            val data = list[index]
            val total = data?.total.orZero()
            val completed = data?.completed.orZero()
            // Integer division truncates, so 2 completed of 3 total gives 200 / 3 = 66. A zero
            // total is mapped to 0 so no division by zero happens.
            val percentage = if (total == 0) 0 else completed * 100 / total
            TimeChartItem(
                text = data?.title.orEmpty(),
                count ="$completed/$total",
                percentage = percentage,
                status = data?.status.orZero()
            )
        }
    }
}

@Composable
fun TimeChartContent(isContentVisible: Boolean, barData: List<BSTrackingBarsResponse.Payload.ListData?>?) {
    AnimatedVisibility(visible = isContentVisible) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .border(1.dp, SosColors.bsTrackingButtonBorder, RoundedCornerShape(12.dp))
        ) {
            TimeChart(barData)
        }
    }

}

@Composable
fun TimeChartItem(text: String, count: String, percentage: Int, status: Int) {
    val colors = SosColors
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The title and count split the row 8:2, so the count takes one fifth of the width,
            // aligned to the end.
            SosText(
                text = text,
                modifier = Modifier.weight(8f, fill = true),
                color = colors.BLACK,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
            )
            SosText(
                text = count,
                modifier = Modifier.weight(2f, fill = true),
                color = colors.BLACK,
                textAlign = TextAlign.End,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),

                )
        }

        Spacer(modifier = Modifier.height(8.dp))
        // Progress bar filled in proportion to the percentage
        Canvas(
            modifier = Modifier
                .height(12.dp)
                .fillMaxWidth(1f)
                .background(colors.unRead, RoundedCornerShape(16.dp))
        ) {
            // Status 2 selects the done brush. Any other value, including the 0 that a missing
            // status becomes, uses the regular brush.
            val brush= if(status==2) BSTrackingBrushDone else BSTrackingBrush
            drawRoundRect(
                brush = brush,
                topLeft = Offset.Zero,
                size = Size(if (percentage == 0) 0f else size.width * percentage / 100, 12.dp.toPx()),
                cornerRadius = CornerRadius(12.dp.toPx() / 2, 12.dp.toPx() / 2)
            )
        }
    }
}
