/*
 * Renders a screen listing the stores of a work order, with a header row holding a back icon and a
 * title, then a lazy list of one clickable row per store. AppointedStoreList owns the list and
 * wraps each row's click so the caller receives the matching WorkOrderStoreDTO. AppointedStoreItem
 * draws a single row, and getIcon maps the row's numeric status to a drawable. The row icon comes
 * from the DTO's status code, while the status label and trailing arrow come from its isCompleted
 * and isRefused flags, so these are chosen by separate fields.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.data.model.workorder.WorkOrderStoreDTO
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.lightBackground

@Composable
private fun AppointedStoreItem(dto: WorkOrderStoreDTO, onClick: () -> Unit = {}) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .clickable {
            onClick()
        }) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = getIcon(dto.status)),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 20.dp)
                    .size(22.dp)
            )
            Spacer(modifier = Modifier.width(18.dp))
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An empty or null part is dropped together with its separator. Code "123" and
                    // name "Store" give "123 - Store", a null code with name "Store" gives
                    // "Store", and both missing give an empty title.
                    val title =
                        (if (dto.storeCode.isNullOrEmpty()) "" else (dto.storeCode + " - ")) + (if (dto.storeName.isNullOrEmpty()) "" else dto.storeName)
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Spacer(modifier = Modifier.height(14.dp))
                        SosText(title, style = MaterialTheme.typography.button)
                        Spacer(modifier = Modifier.height(4.dp))
                        // Completed wins over refused. A null or false flag counts as not set, so
                        // a row with neither flag true shows the in-progress string.
                        val status = if (dto.isCompleted == true) stringResource(
                            id = R.string.status_completed
                        ) else if (dto.isRefused == true) stringResource(id = R.string.status_denied)
                        else stringResource(id = R.string.status_in_progress)
                        SosText(
                            text = status,
                            color = colorResource(id = R.color.subTextColor),
                            fontSize = 12.sp,
                        )
                    }
                    // The arrow appears only for completed rows, but the clickable Box around the
                    // row fires onClick for every row.
                    if (dto.isCompleted == true) {
                        Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right_dark_gray),
                            contentDescription = "",
                            modifier = Modifier.padding(top = 7.dp, end = 21.dp))
                    }
                }
                // The divider sits inside the text column, so it starts after the icon and spacer
                // and stops 21dp short of the right edge.
                SosDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp, end = 21.dp)
                )
            }
        }
    }
}

/**
 * This is a full-screen list. onClick receives the tapped store, and onBackClick is triggered only
 * by the back image, not by the title.
 */
@Composable
fun AppointedStoreList(
    title: String,
    stores: List<WorkOrderStoreDTO>,
    onClick: (WorkOrderStoreDTO) -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colors.lightBackground(),
                    shape = RectangleShape
                )
                .padding(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_work_order_back),
                    contentDescription = "Back Icon",
                    modifier = Modifier.clickable { onBackClick() }
                )
                Column {
                    SosText(
                        title,
                        modifier = Modifier.padding(top = 7.dp),
                        color = MaterialTheme.colors.onSurface,

                        style = MaterialTheme.typography.subtitle1,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Items are addressed by position, so each lambda reads stores[it] from the list
            // passed in this composition. No key is given, so items are identified by index.
            items(stores.size) {
                AppointedStoreItem(dto = stores[it], onClick = { onClick(stores[it]) })
            }
        }
    }
}

/**
 * Compares the status code against WorkOrderStatus ordinals. For example, the ordinal of REFUSED
 * yields the close icon. Null, or any code matching none of the three ordinals, falls back to the
 * hourglass, the same icon as WAITING.
 */
private fun getIcon(integer: Int?): Int {
    return when (integer) {
        WorkOrderStatus.ACCEPTED.ordinal -> {
            R.drawable.ic_check_one
        }
        WorkOrderStatus.REFUSED.ordinal -> {
            R.drawable.ic_close_one_circle
        }
        WorkOrderStatus.WAITING.ordinal -> {
            R.drawable.ic_others_hourglass
        }
        else -> {
            R.drawable.ic_others_hourglass
        }
    }
}
