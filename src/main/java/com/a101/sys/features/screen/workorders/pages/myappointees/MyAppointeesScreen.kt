package com.a101.sys.features.screen.workorders.pages.myappointees

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.a101.sys.R
import com.a101.sys.domain.datastate.workorders.WorkOrderSectionType
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.shape20Dp
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.data.model.workorder.WorkOrderDomain
import com.a101.sys.utils.workorders.WorkOrderUtility

/**
 * Renders a pill badge and a label for the accepted count and for the refused count; each pair is
 * drawn only when its count is nonzero after orZero(), so with answered=0 and denied=0 the Row is
 * empty apart from its 6dp top padding.
 */
@Composable
fun MyAppointeesAnswerStatusRowItem(answered: Int?, denied: Int?) {
    Row(
        modifier = Modifier.wrapContentWidth().padding(top = 6.dp),
    ) {
        if (answered.orZero() != 0) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(
                        color = SosColors.blueGray,
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            ) {
                SosText(
                    text = answered.toString(),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            // The answered label depends on whether a denied section follows: answered=2, denied=1
            // picks work_orders_answered_text, while answered=2 with denied 0 or null picks
            // work_orders_answered_text_not_dot.
            SosText(
                text = if (denied != null && denied.orZero() != 0) stringResource(id = R.string.work_orders_answered_text) else stringResource(id = R.string.work_orders_answered_text_not_dot),
                style = MaterialTheme.typography.captionMedium(),
                color = MaterialTheme.colorScheme.onSurface,
            )
        }

        // The denied section does not depend on the answered one, so with answered=0 and denied=3
        // the row starts with this 4dp spacer before the badge.
        if (denied.orZero() != 0) {
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(SosColors.blueGray)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            ) {
                SosText(
                    text = denied.toString(),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            SosText(
                text = stringResource(id = R.string.work_orders_denied_text),
                style = MaterialTheme.typography.captionMedium(),
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

/**
 * Shows both sections at once, so the preview uses the answered label meant for when a denied part
 * follows.
 */
@Preview
@Composable
fun MyAppointeesAnswerStatusRowItemPreview() {
    MyAppointeesAnswerStatusRowItem(answered = 1, denied = 1)
}

/**
 * Draws one work order as a clickable card: the title, then a row with the type pill and date
 * range on the left and the progress pill with an arrow on the right, then the optional answer
 * status row and a divider.
 */
@Composable
private fun MyAppointeesRowItem(
    id: String?,
    title: String?,
    type: String?,
    progress: String?,
    startDate: String?,
    endDate: String?,
    answered: Int?,
    denied: Int?,
    navigateToWorkOrderDetail: (String, String) -> Unit,
) {
    // The whole padded Box is the tap target, and every tap passes the APPOINTEDS section title so
    // the detail screen is opened for this section.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp).clickable {
        navigateToWorkOrderDetail(id.toString(), WorkOrderSectionType.APPOINTEDS.title)
    }) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Title
            SosText(text = title ?: "", style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(4.dp))
            // SpaceBetween pushes the type and date group to the start and the progress group to
            // the end, whatever the text widths.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Row {
                    Box(
                        modifier = Modifier.clip(shape20Dp).background(
                            color = SosColors.blueGray,
                        ).padding(horizontal = 10.dp, vertical = 2.dp),
                    ) {
                        SosText(
                            text = type.orEmpty(),
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    SosText(
                        text = "$startDate - $endDate",
                        style = MaterialTheme.typography.bodyLarge,
                        color = Color(0xFF8D939C),
                    )
                }
                Row {
                    Box(
                        modifier = Modifier.clip(RoundedCornerShape(20.dp)).background(color = MaterialTheme.colorScheme.surface).padding(horizontal = 10.dp, vertical = 2.dp),
                    ) {
                        // The progress text is drawn in white on the theme surface color, so how
                        // readable it is depends on the active color scheme.
                        SosText(
                            text = progress.toString(),
                            color = Color.White,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    Image(painter = painterResource(id = R.drawable.ic_arrow_right_dark_gray), "")
                }
            }
            // The status row is added only when at least one count is nonzero, so rows with no
            // answers also skip its 6dp top padding.
            if ((answered.orZero() != 0 && answered.orZero() != 0) || denied.orZero() != 0 || denied.orZero() != 0) {
                MyAppointeesAnswerStatusRowItem(answered = answered, denied = denied)
            }
            // Each row ends with its own divider, so consecutive list items are separated without
            // any divider logic in the LazyColumn.
            SosDivider(modifier = Modifier.fillMaxWidth().padding(top = 15.dp))
        }
    }
}

/**
 * Uses denied = 0, so only the answered badge with the not_dot label appears under the dates.
 */
@Preview
@Composable
fun MyAppointeesRowItemPreview() {
    MyAppointeesRowItem(
        id = "1",
        title = "Başlık",
        type = "Standart",
        progress = "3/5",
        startDate = "01.01.2021",
        endDate = "01.01.2021",
        answered = 1,
        denied = 0,
        navigateToWorkOrderDetail = { _, _ -> },
    )
}

/**
 * Shows the paged work orders as a list when there is at least one item, and otherwise shows an
 * empty-state body only once the refresh load has finished without loading.
 */
@Composable
fun MyAppointeesScreen(
    myAppointeesPageData: LazyPagingItems<WorkOrderDomain>?,
    navigateToWorkOrderDetail: (String, String) -> Unit,
) {
    // A null pagingData gives a null itemCount, which orZero() turns into 0, so it falls through
    // to the empty branch.
    if (myAppointeesPageData?.itemCount.orZero() > 0) {
        // Repeats the null check so the compiler can smart-cast to a non-null LazyPagingItems,
        // which items() needs.
        if (myAppointeesPageData != null) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The paging items() overload can hand over null for items not loaded yet, which
                // is why every field is read through it?.
                items(myAppointeesPageData) {
                    MyAppointeesRowItem(
                        id = it?.id,
                        title = it?.title,
                        type = stringResource(id = WorkOrderUtility.getWorkOrderType(it?.workOrderType)),
                        progress = it?.progress,
                        startDate = it?.startDate,
                        endDate = it?.endDate,
                        answered = it?.acceptedAnswerCount,
                        denied = it?.refusedAnswerCount,
                        navigateToWorkOrderDetail = navigateToWorkOrderDetail,
                    )
                }
            }
        }
    } else {
        // Nothing to show and the first load has finished
        if (myAppointeesPageData?.loadState?.refresh is LoadState.NotLoading) {
            // Reached only when the refresh state is NotLoading, so an empty list shows nothing
            // while the first load runs, after a refresh error, or when the paging data is null.
            SosEmptyScreenBody(
                imageRes = R.drawable.ic_task_icon,
                title = stringResource(id = R.string.work_orders_empty_page_title),
                descText = stringResource(id = R.string.work_orders_empty_page_desc),
                isVisibleButton = false,
            )
        }
    }
}
