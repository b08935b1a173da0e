/*
 * Renders the paged list of work orders assigned to the current user, one row per order, and hands
 * accept and reject taps back to the caller through the callbacks it receives. AssignedToMeScreen
 * chooses between the list, an empty-state body or nothing, based on the pager's item count and
 * refresh state. Each row then picks its background, badges and bottom section from the order's
 * started flag and its type. The same accept callback serves both the forward arrow on started
 * orders and the accept/refuse container on the others, so the caller receives both kinds of tap
 * through one function.
 */
package com.a101.sys.features.screen.workorders.pages.assignedtome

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
import androidx.compose.material3.MaterialTheme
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
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.lightBackground
import com.a101.sys.features.ui.theme.shape20Dp
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.workorders.WorkOrderUtility

/**
 * Shows the list whenever at least one item is present; with zero items it shows the empty body
 * only once the refresh has finished, so an empty list is not reported while the first page is
 * still loading or after it fails.
 */
@Composable
fun AssignedToMeScreen(
    assignedToMePageData: LazyPagingItems<WorkOrderDomain>?,
    accept: (String, String?, String) -> Unit,
    reject: (String, String?) -> Unit
) {

    // A null pager gives a count of 0 here, and its safe-call load state is null, which is not
    // NotLoading, so a null pager renders nothing at all.
    if (assignedToMePageData?.itemCount.orZero() > 0) {
        assignedToMePageData?.let { pager ->
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // Paging-compose items hands each slot to the lambda as a nullable value, because
                // placeholders arrive as null. Reading a slot also lets the pager fetch further
                // pages as the user scrolls, which is why the row accepts a null domain.
                items(pager) {
                    AssignedToMeRowItem(it, accept, reject)
                }
            }
        }

    } else if (assignedToMePageData?.loadState?.refresh is LoadState.NotLoading) {
        // The title string is written in directly here, while the info text comes from resources.
        SosEmptyScreenBody(
            R.drawable.ic_task_icon,
            "İş Emri Yok", stringResource(R.string.work_order_empty_to_me_info)
        )
    }
}

/**
 * Draws one card-like row for a work order. A null domain still draws the title row and divider
 * with empty or null values, but gets neither the counts nor the buttons.
 */
@Composable
private fun AssignedToMeRowItem(
    domain: WorkOrderDomain?,
    accept: (String, String?, String) -> Unit,
    reject: (String, String?) -> Unit
) {
    // Only an order explicitly not started gets the light background. A started order, or a null
    // placeholder (where the comparison yields false), stays white.
    val assignedToMeRowItemContainerColor =
        if (domain?.isStarted == false) {
            MaterialTheme.colorScheme.lightBackground()
        } else Color.White

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(assignedToMeRowItemContainerColor)
            .padding(horizontal = 16.dp)
    ) {

        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)) {
            SosText(
                text = domain?.title.orEmpty(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall
            )

            Spacer(modifier = Modifier.height(4.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row {
                    // Type badge: the type code is turned into a string resource id, which is then
                    // resolved to text.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20))
                            .background(SosColors.blueGray)
                            .padding(horizontal = 10.dp, vertical = 2.dp)
                    ) {
                        SosText(
                            text = stringResource(
                                id = WorkOrderUtility.getWorkOrderType(
                                    domain?.workOrderType
                                )
                            ),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    //date part
                    SosText(
                        text = "${domain?.startDate} - ${domain?.endDate}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                Row {
                    // The integer type code is compared with the enum's ordinal, so this depends
                    // on the stored codes following WorkOrderType's declaration order. A null type
                    // becomes 0 and is treated as the first-declared constant. The progress badge
                    // also needs a non-null progress string.
                    if (domain?.workOrderType.orZero() == WorkOrderType.STANDARD.ordinal) {
                        domain?.progress?.let {
                            Box(
                                modifier = Modifier
                                    .clip(shape = shape20Dp)
                                    .background(MaterialTheme.colorScheme.primary)
                                    .padding(horizontal = 10.dp, vertical = 2.dp)
                            ) {
                                SosText(
                                    text = it,
                                    color = Color.White,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                    // Started orders get a forward arrow instead of accept/refuse buttons. Tapping
                    // it calls accept with the order id, a null second argument and an empty third
                    // one.
                    if (domain?.isStarted == true) {
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_right_dark_gray),
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                // domain is non-null here because isStarted == true can only hold
                                // for a non-null domain. The parameter is a val, so the smart cast
                                // survives into the click lambda.
                                accept(domain.id.orEmpty(), null, "")
                            }
                        )
                    }
                }
            }
            // The outer if shows accepted and refused counts for started orders; the else-if below
            // shows the accept/refuse buttons for any other non-null order.
            Spacer(modifier = Modifier.height(10.dp))

            // Started orders show accepted and refused counts. Any other loaded order shows the
            // accept/refuse buttons instead; a null domain shows neither.
            if (domain?.isStarted == true) {
                //Answer , Denied Container
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                ) {

                    Box(
                        modifier = Modifier
                            .clip(shape = CircleShape)
                            .background(SosColors.blueGray)
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        // Count of accepted answers, drawn in a blue-gray circle badge next to its
                        // label.
                        SosText(
                            text = domain.acceptedAnswerCount.toString(),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                    //Horizontal empty space
                    Spacer(modifier = Modifier.width(4.dp))
                    //Answered Text
                    SosText(
                        text = stringResource(id = R.string.work_orders_answered_text),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.captionMedium()
                    )

                    //Empty Space
                    Spacer(modifier = Modifier.width(4.dp))
                    //Denied Container
                    Box(
                        modifier = Modifier
                            .clip(shape = CircleShape)
                            .background(SosColors.blueGray)
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        // Count of refused answers, styled the same as the accepted badge.
                        SosText(
                            text = domain.refusedAnswerCount.toString(),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

                    //Empty Space
                    Spacer(modifier = Modifier.width(4.dp))
                    //Denied Text
                    SosText(
                        text = stringResource(id = R.string.work_orders_denied_text),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.captionMedium()
                    )
                }
            } else if (domain != null) {
                // No store context exists on this screen, so a null store code and an empty store
                // name are passed through. The container invokes the same accept and reject
                // callbacks the screen received.
                WorkOrderAcceptOrRefusedContainer(
                    id = domain.id.orEmpty(),
                    storeCode = null,
                    storeName = "",
                    accept = accept,
                    reject = reject
                )
            }

            // The divider closes every row, including placeholder rows, so consecutive items stay
            // visually separated.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
            )
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun AssignedToMeRowItemPreview() {
    // The arguments are positional, so their order must follow WorkOrderDomain's constructor. The
    // callbacks are no-ops, so taps in the preview do nothing.
    AssignedToMeRowItem(WorkOrderDomain(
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
    ), { _, _, _ -> }, { _, _ -> })
}
