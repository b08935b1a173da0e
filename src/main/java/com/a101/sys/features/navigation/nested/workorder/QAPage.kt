/*
 * Renders a work order's stores as a scrolling list. Each row shows the store and its status, and
 * stores that are still open also get start and reject actions. QuestionPage owns the list and the
 * refusal dialog: it passes each store's DTO to the private row composable and turns that row's
 * clicks into startOrder or rejectOrder calls carrying the same DTO. The caller alone decides
 * whether the dialog shows, through isPopupShowing, and the dialog's dismiss and confirm results
 * go back through onDismissPopup and onConfirmPopup. getIcon picks the leading icon by comparing a
 * numeric status with WorkOrderStatus ordinals.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.data.model.workorder.WorkOrderStoreDTO
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.workorders.components.WorkOrderRefusedDialog

/**
 * Draws one store row whose content depends on two flags, isRefused and isCompleted. Refused or
 * completed stores show a grey status label, and all other stores show a pair of equal-width Start
 * and Reject buttons.
 */
@Composable
private fun QuestionAndAnswerStoreRowItem(
    dto: WorkOrderStoreDTO,
    onClickStart: () -> Unit = {},
    onClickReject: () -> Unit = {}
) {
    // A row counts as closed when either flag is true, and closed rows get the status label
    // instead of the buttons.
    val isRefuseStatus = dto?.isRefused == true || dto?.isCompleted == true
    // "<code> - <name>", the separator only when a store code is present
    val mStoreName = buildString {
        // A null or empty code leaves only the name. For example, code "1234" with name "Store"
        // gives "1234 - Store", while no code gives just "Store".
        dto?.storeCode.orEmpty().let {
            append(if (it.isNotEmpty()) it.plus(" - ") else it)
        }
        append(dto?.storeName ?: "")
    }

    Box(
        Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 21.dp)
            .clickable {
                // A tap anywhere on the row starts the order unless the store is refused, so
                // completed rows still call onClickStart.
                if (dto?.isRefused != true) {
                    onClickStart()
                }
            }
    ) {
        Row(Modifier
            .fillMaxWidth()
            .padding(top = 14.dp), horizontalArrangement = Arrangement.SpaceBetween) {

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                Icon(
                    painter = painterResource(id = getIcon(dto?.status)),
                    contentDescription = null,
                    modifier = Modifier
                        .size(22.dp)
                        .align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(18.dp))
                Column {
                    Row(modifier = Modifier
                        .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            SosText(mStoreName, style = MaterialTheme.typography.bodyMedium)
                            if (isRefuseStatus) {
                                Spacer(modifier = Modifier.height(4.dp))
                                SosText(
                                    if (dto?.isCompleted == true) {
                                        stringResource(id = R.string.status_completed)
                                    } else if (dto?.isRefused == true) {
                                        stringResource(id = R.string.status_denied)
                                    } else {
                                        stringResource(id = R.string.status_in_progress)
                                    },

                                    color = colorResource(id = R.color.subTextColor),
                                    fontSize = 12.sp

                                )
                            } else {
                                // Open stores get the two action buttons in place of the status
                                // label.
                                Spacer(modifier = Modifier.height(8.dp))
                                Row {
                                    // Both buttons use weight(1f), so they split the width left
                                    // over after the 15dp spacer equally.
                                    Row(modifier = Modifier
                                        .weight(1f)
                                        .background(
                                            Color(0xFFD8EEE4),
                                            RoundedCornerShape(12.dp)
                                        )
                                        .clickable {
                                            // The button's own clickable takes taps inside it, and
                                            // it runs the same callback as the row-level click.
                                            onClickStart()
                                        }
                                        .height(32.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically){
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_arrow_right_c),
                                            contentDescription = "",
                                            colorFilter = ColorFilter.tint(Color.Black)
                                        )
                                        Spacer(modifier = Modifier.width(6.dp))
                                        Text(
                                            text = stringResource(id = R.string.work_orders_start_text),
                                            color = Color.Black,
                                            style = MaterialTheme.typography.bodyMedium
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(15.dp))
                                    Row(modifier = Modifier
                                        .weight(1f)
                                        .background(
                                            Color(0xFFF4E2E2),
                                            RoundedCornerShape(12.dp)
                                        )
                                        .clickable {
                                            // Rejecting is only reachable through this button,
                                            // because the row-level click never calls
                                            // onClickReject.
                                            onClickReject()
                                        }
                                        .height(32.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically){
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_close_one_circle),
                                            contentDescription = "",
                                            colorFilter = ColorFilter.tint(Color.Black)
                                        )
                                        Spacer(modifier = Modifier.width(6.dp))
                                        Text(
                                            text = stringResource(id = R.string.work_orders_reject_text),
                                            color = Color.Black,
                                            style = MaterialTheme.typography.bodyMedium
                                        )
                                    }
                                }
                            }
                        }
                        // The chevron needs isRefused to be exactly false, so a null flag hides it
                        // just as true does.
                        if (dto?.isRefused == false) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_right_dark_gray),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                            )
                        }
                    }
                    // The divider sits inside the content column, so it starts after the icon and
                    // spacer rather than at the row's edge.
                    SosDivider(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp))
                }
            }
        }
    }
}
/**
 * Maps ACCEPTED's ordinal to a check icon and REFUSED's ordinal to a close icon. Any other value,
 * including null, gets the hourglass. This depends on the status numbers following WorkOrderStatus
 * declaration order.
 */
private fun getIcon(integer: Int?):Int
{
    if(integer == WorkOrderStatus.ACCEPTED.ordinal)
        return R.drawable.ic_check_one
    else if(integer == WorkOrderStatus.REFUSED.ordinal)
        return R.drawable.ic_close_one_circle
    return R.drawable.ic_others_hourglass
}
/**
 * Stateless page: it shows or hides the dialog from isPopupShowing and reports clicks upward, so
 * the caller must keep track of which store a rejection applies to.
 */
@Composable
fun QuestionPage(payload: WorkOrderDetailPayload?, startOrder: (WorkOrderStoreDTO) -> Unit = { _ -> }, rejectOrder: (WorkOrderStoreDTO) -> Unit = { _ -> },onDismissPopup:() ->Unit,onConfirmPopup:(String) -> Unit,isPopupShowing:Boolean) {
    // While the flag is true, the dialog is composed together with the list. Dismiss and confirm
    // only report back, so the caller must clear the flag to close it.
    if (isPopupShowing){
        WorkOrderRefusedDialog({
            onDismissPopup()
        }, { message ->
            onConfirmPopup(message)
        },true)
    }
    // A null payload or null stores list draws no list at all, while an empty list draws an empty
    // LazyColumn.
    payload?.stores?.let {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Items are keyed by position, and each row's callbacks read the store at that index
            // when clicked, so they hand over the same DTO the row was drawn with.
            items(it.size) { itemIndex ->
                QuestionAndAnswerStoreRowItem(
                    dto = it[itemIndex],
                    onClickStart = {
                        startOrder(it[itemIndex])
                    },
                    onClickReject = {
                        rejectOrder(it[itemIndex])
                    }
                )
            }
        }
    }
}
