/*
 * Renders a paged list of work orders as clickable rows, each with a title, a type chip, a date
 * range, a progress chip and optional answered and denied counters. MyAppointeesScreen takes a
 * nullable LazyPagingItems source and maps each WorkOrderDomain into MyAppointeesRowItem, which
 * delegates the counters to MyAppointeesAnswerStatusRowItem. Clicking a row calls
 * navigateToWorkOrderDetail with the item id and the APPOINTEDS section title. With no items, the
 * empty-state body appears only once the paging refresh is NotLoading, so nothing is drawn while
 * the first page is still loading.
 */
package com.a101.sys.features.screen.workorders.myappointees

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.a101.sys.data.model.workorder.WorkOrderDomain
import com.a101.sys.domain.datastate.workorders.WorkOrderSectionType
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.workorders.WorkOrderUtility
import com.a101.sys.features.ui.theme.LocalSosColors
import com.a101.sys.features.ui.theme.LocalTypography
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shape20Dp
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.orZero

/**
 * Draws up to two rounded count chips, each followed by its caption: answered first, then denied.
 * Either pair can appear alone, so the row can hold zero, one or two pairs.
 */
@Composable
fun MyAppointeesAnswerStatusRowItem(
    answered: Int?,
    denied: Int?
) {
    Row(
        modifier = Modifier.padding(top = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The answered chip and caption are emitted only when answered.orZero() is non-zero, so a
        // row with only denied answers starts directly with the denied group.
        if (answered.orZero() != 0){
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(SosColors.blueGray)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                contentAlignment = Alignment.TopStart
            ) {
                SosText(answered.toString(), style = LocalTypography.current.bodyMedium)
            }
            Spacer(modifier = Modifier.width(4.dp))
            // The answered caption depends on whether a denied group follows. For answered=2,
            // denied=1 it uses work_orders_answered_text and then the denied chip. For answered=2,
            // denied=0 or null it uses work_orders_answered_text_not_dot, because no denied group
            // follows.
            SosText(
                text = if (denied != null && denied.orZero() != 0) stringResource(
                    id = R.string.work_orders_answered_text
                ) else stringResource(
                    id = R.string.work_orders_answered_text_not_dot
                ),
                color = LocalSosColors.current.onSurface,
                style = LocalTypography.current.captionMedium(),
            )
        }

        // This check is independent of the answered branch. When answered is 0, the row therefore
        // begins with this 4dp spacer before the denied chip.
        if (denied.orZero() != 0) {
            Spacer(modifier = Modifier.width(4.dp))
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(SosColors.blueGray)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                contentAlignment = Alignment.TopStart
            ) {
                SosText(denied.toString(), style = LocalTypography.current.bodyMedium)
            }
            Spacer(modifier = Modifier.width(4.dp))
            SosText(
                text = stringResource(id = R.string.work_orders_denied_text),
                color = LocalSosColors.current.onSurface,
                style = LocalTypography.current.captionMedium(),
            )
        }
    }
}

/**
 * Both counts are 1, so the preview shows both chips and the work_orders_answered_text caption.
 */
@Preview
@Composable
fun MyAppointeesAnswerStatusRowItemPreview() {
    MyAppointeesAnswerStatusRowItem(
        answered = 1,
        denied = 1,
    )
}

/**
 * Lays out one list row. Every data field is nullable because the caller passes values read
 * through a possibly null paging item.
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
    navigateToWorkOrderDetail: (id: String, title: String) -> Unit
) {
    // The click lambda is remembered with navigateToWorkOrderDetail and id as keys, so it is
    // rebuilt only when one of those changes. The section title passed along is always
    // WorkOrderSectionType.APPOINTEDS.title, whatever the item's type.
    val onWorkOrderRowItemClickedMemo = remember(navigateToWorkOrderDetail, id) {
        { navigateToWorkOrderDetail(id.toString(), WorkOrderSectionType.APPOINTEDS.title) }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .clickable(onClick = onWorkOrderRowItemClickedMemo),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            SosText(
                text = title.orEmpty(),
                style = LocalTypography.current.titleMedium
            )

            Spacer(modifier = Modifier.height(4.dp))
            // SpaceBetween keeps the type and date group at the start and the progress and arrow
            // group at the end of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row {
                    Box(
                        modifier = Modifier
                            .clip(shape20Dp)
                            .background(SosColors.blueGray)
                            .padding(horizontal = 10.dp, vertical = 2.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        SosText(text = type.orEmpty(), style = LocalTypography.current.bodyMedium)
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // Both dates are interpolated as received, with no formatting applied here.
                    // The gray color is a fixed value rather than one taken from LocalSosColors.
                    SosText(
                        text = "$startDate - $endDate",
                        color = Color(0xFF8D939C),
                        style = LocalTypography.current.bodySmall,
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The progress chip uses the theme surface color behind fixed white text,
                    // unlike the blueGray type chip beside it.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20))
                            .background(LocalSosColors.current.surface)
                            .padding(horizontal = 10.dp, vertical = 2.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        SosText(
                            progress.toString(),
                            color = Color.White,
                            style = LocalTypography.current.bodySmall,
                        )
                    }
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_dark_gray),
                        contentDescription = ""
                    )
                }
            }

            // The counters row, with its own 6dp top padding, is added only when at least one
            // count is non-zero. Rows without answers therefore go straight from the info line to
            // the divider.
            if (answered.orZero() != 0 || denied.orZero() != 0)
                MyAppointeesAnswerStatusRowItem(
                    answered = answered,
                    denied = denied
                )

            // The divider sits inside the row's padded Box, 15dp below the content, so each row
            // draws its own separator.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
            )
        }
    }
}

/**
 * Uses answered=1 and denied=0, so the counters row shows only the answered group with the not_dot
 * caption, and the click callback does nothing.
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
        denied = 0
    ) { _, _ -> }
}

/**
 * myAppointeesPageData may be null. When it is, neither branch below matches and the screen
 * renders nothing.
 */
@Composable
fun MyAppointeesScreen(
    myAppointeesPageData: LazyPagingItems<WorkOrderDomain>?,
    navigateToWorkOrderDetail: (id: String, title: String) -> Unit
) {
    // itemCount is read through the null-safe call chain and orZero. The list is built only when
    // there is at least one loaded or placeholder slot.
    if (myAppointeesPageData?.itemCount.orZero() > 0) {
        // Unwraps the nullable source so that the paging items() extension receives a non-null
        // LazyPagingItems.
        myAppointeesPageData?.let {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                // Paging items() can yield null for slots that are not loaded yet, so each field
                // is read with a safe call. The type label comes from
                // WorkOrderUtility.getWorkOrderType, whose return value is used as the string
                // resource id for stringResource.
                items(it) { item ->
                    MyAppointeesRowItem(
                        id = item?.id,
                        title = item?.title,
                        type = stringResource(WorkOrderUtility.getWorkOrderType(item?.workOrderType)),
                        progress = item?.progress,
                        startDate = item?.startDate,
                        endDate = item?.endDate,
                        answered = item?.acceptedAnswerCount,
                        denied = item?.refusedAnswerCount,
                        navigateToWorkOrderDetail = navigateToWorkOrderDetail
                    )
                }

            }
        }
    } else if (myAppointeesPageData?.loadState?.refresh is LoadState.NotLoading) {
        // No items and the refresh has finished: show the empty state
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_task_icon,
            title = stringResource(id = R.string.work_orders_empty_page_title),
            descText = stringResource(id = R.string.work_orders_empty_page_desc),
        )
    }
}
