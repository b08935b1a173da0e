/*
 * Shows the work orders assigned to the current user as a paged list, one row per item, or an
 * empty-state body once loading ends with no items. AssignedToMeScreen hands each item from
 * LazyPagingItems to AssignedToMeRowItem and passes the accept and reject callbacks down
 * unchanged. Each row switches layout on isStarted. When it is true, the row shows answered and
 * denied counts and an arrow that calls accept. Otherwise the row shows the accept-or-refuse
 * container. No state is kept here, so rows redraw purely from the domain values they receive.
 */
package com.a101.sys.features.screen.workorders.assignedtome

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
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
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
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.workorders.components.WorkOrderAcceptOrRefusedContainer
import com.a101.sys.utils.workorders.WorkOrderUtility
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.features.ui.theme.shape20Dp
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.captionMedium

/**
 * Draws one work order and accepts a nullable domain, since paged lists can hand over null items.
 * Text fields fall back to an empty string so a null item still lays out.
 */
@Composable
private fun AssignedToMeRowItem(
    domain: WorkOrderDomain?,
    accept: (id: String, comment: String?, rejectReason: String) -> Unit,
    reject: (id: String, rejectReason: String?) -> Unit,
) {

    // The tinted background appears only when isStarted is exactly false. A null domain, or one
    // with a null flag, fails the == false check and gets white.
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(if (domain?.isStarted == false) MaterialTheme.colors.lightBackground() else Color.White)
        .padding(horizontal = 16.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        ) {
            SosText(
                text = domain?.title ?: "",
                color = MaterialTheme.colors.onSecondary,
                style = MaterialTheme.typography.button,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(SosColors.blueGray)
                            .padding(horizontal = 10.dp, vertical = 2.dp)
                    ) {
                        // The pill label is a string resource picked by WorkOrderUtility from the
                        // raw type value, which may be null.
                        SosText(
                            text = stringResource(id = WorkOrderUtility.getWorkOrderType(domain?.workOrderType)),
                            color = MaterialTheme.colors.onSecondary,
                            style = MaterialTheme.typography.overline
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    // Missing dates become empty text but the separator stays. For example,
                    // startDate "2021-10-10" with a null endDate renders "2021-10-10 - ".
                    SosText(
                        text = "${domain?.startDate ?: ""} - ${domain?.endDate ?: ""}",
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.body2
                    )
                }

                Row {
                    // The type number is compared with STANDARD's ordinal, so whether the progress
                    // badge appears depends on the declaration order of WorkOrderType. Reordering
                    // that enum would change which rows show it. A null progress draws no badge
                    // even for standard orders.
                    if (domain?.workOrderType.orZero() == WorkOrderType.STANDARD.ordinal) {
                        domain?.progress?.let {
                            Box(
                                modifier = Modifier
                                    .clip(shape20Dp)
                                    .background(MaterialTheme.colors.error)
                                    .padding(horizontal = 10.dp, vertical = 2.dp)
                            ) {
                                SosText(
                                    text = it,
                                    color = Color.White,
                                    style = MaterialTheme.typography.body2,
                                )
                            }
                        }
                    }
                    // The == true check rules out a null domain, so domain is smart-cast to
                    // non-null inside this block. Tapping the arrow calls accept with the id, or
                    // "" when it is null, plus a null comment and an empty reject reason.
                    if (domain?.isStarted == true) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right_dark_gray),
                            contentDescription = "",
                            modifier = Modifier.clickable { accept.invoke(domain.id ?: "", null, "") }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            // The same == true check lets the counters below read domain without safe calls.
            // Started rows show the two counts, while not-started and null rows fall through to
            // the else branch.
            if (domain?.isStarted == true) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 6.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(SosColors.blueGray)
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        SosText(
                            text = domain.acceptedAnswerCount.toString(),
                            color = MaterialTheme.colors.onSecondary,
                            style = MaterialTheme.typography.overline
                        )
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    SosText(
                        text = stringResource(id = R.string.work_orders_answered_text),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.captionMedium()
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(SosColors.blueGray)
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        SosText(
                            text = domain.refusedAnswerCount.toString(),
                            color = MaterialTheme.colors.onSecondary,
                            style = MaterialTheme.typography.overline
                        )
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    SosText(
                        text = stringResource(id = R.string.work_orders_denied_text),
                        color = MaterialTheme.colors.onBackground,
                        style = MaterialTheme.typography.captionMedium()
                    )
                }
            } else {
                // The arguments are positional: the id text, a null value, an empty string, then
                // the two callbacks passed straight through from the screen.
                WorkOrderAcceptOrRefusedContainer(
                    domain?.id.toString(),
                    null,
                    "",
                    accept,
                    reject
                )
            }
            // The divider sits inside the padded column, so it is inset 16dp on both sides and
            // closes every row, whichever branch was drawn above.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
            )
        }
    }
}

/**
 * Renders a single row with sample data and no-op callbacks. The WorkOrderDomain arguments are
 * positional, so changing that constructor's parameter order silently changes what this preview
 * shows.
 */
@Composable
@Preview
fun AssignedToMeRowItemPreview() {
    AssignedToMeRowItem(
        domain = WorkOrderDomain(
            1,
            "2021-10-10",
            "1",
            true,
            "50%",
            1,
            "2021-10-10",
            "Title",
            2,
            1,
            false
        ),
        accept = { _, _, _ -> },
        reject = { _, _ -> }
    )
}

/**
 * Chooses between the list and the empty state from the paging item count and the refresh load
 * state. The callbacks are not called here and are only forwarded to each row.
 */
@Composable
fun AssignedToMeScreen(
    assignedToMePageData: LazyPagingItems<WorkOrderDomain>?,
    accept: (id: String, comment: String?, rejectReason: String) -> Unit,
    reject: (id: String, rejectReason: String?) -> Unit
) {
    // The list is drawn only when at least one item is loaded. Otherwise the empty state is drawn
    // only when refresh is NotLoading. During the first load, after a refresh error, or when
    // assignedToMePageData is null (refresh is then null and fails the is check), nothing is
    // rendered.
    if (assignedToMePageData?.itemCount.orZero() > 0) {
        // The let gives a non-null handle that the paging items() extension requires.
        assignedToMePageData?.let {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // The paging-compose items() passes each index's item, which can be null for a
                // placeholder, and reading items near the end asks the pager to load the next
                // page.
                items(it) { domain ->
                    AssignedToMeRowItem(
                        domain = domain,
                        accept = accept,
                        reject = reject
                    )
                }
            }
        }
    } else if (assignedToMePageData?.loadState?.refresh is LoadState.NotLoading) {
        // The empty state is shown only once loading has finished without items
        SosEmptyScreenBody(
            imageRes = R.drawable.ic_task_icon,
            title = "İş Emri Yok",
            descText = stringResource(id = R.string.work_order_empty_to_me_info),
            isVisibleButton = false
        )
    }
}
