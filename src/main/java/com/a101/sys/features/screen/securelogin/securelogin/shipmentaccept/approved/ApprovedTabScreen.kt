/*
 * Renders the approved-shipment tab as a list of expandable cards, grouped into a past section and
 * a future section by each item's isDatePast flag. ApprovedTabScreen takes the loading flag and
 * item list from its caller. It draws a loading bar, then either the grouped LazyColumn or an
 * empty-state body. ApprovedItem draws one card, and whether it is open comes only from the item's
 * isExpanded field. Tapping a card just hands the item to onClickItem, so the caller must supply
 * an updated item before the card opens or closes.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.approved

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept.ApprovedItemViewData
import com.a101.sys.features.ui.theme.SosColors
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun ApprovedItem(
    approvedItemViewData: ApprovedItemViewData,
    onClickItem: (ApprovedItemViewData) -> Unit
) {
    // Turns the down-arrow icon half a turn when isExpanded becomes true and back to 0 when it
    // becomes false, animating between the two angles.
    val rotateState = animateFloatAsState(
        targetValue = if (approvedItemViewData.isExpanded) 180F else 0F
    )
    // The whole card is clickable and reports the item exactly as it was received, not a toggled
    // copy.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, MaterialTheme.shapes.medium)
            .clickable { onClickItem(approvedItemViewData) },
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1F),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 with fill makes the text column take all width the icon leaves, which
                // keeps the arrow pinned to the right edge.
                Column(
                    modifier = Modifier.weight(1F, true),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SosText(
                        text = stringResource(R.string.shipment_accept_approved_kyp_number, approvedItemViewData.kypNo),
                        style = MaterialTheme.typography.body1,
                    )
                    // A null date is passed as an empty string, so the label still renders with
                    // nothing filled in where the date goes.
                    SosText(
                        text = stringResource(R.string.shipment_accept_approved_date, approvedItemViewData.date ?: ""),
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down_black),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotateState.value)
                )
            }
            // When isExpanded flips, the details block is added or removed with
            // AnimatedVisibility's default enter and exit animation.
            AnimatedVisibility(visible = approvedItemViewData.isExpanded) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SosDivider(
                        modifier = Modifier.padding(top = 12.dp)
                    )
                    SosText(
                        text = stringResource(R.string.shipment_accept_approved_approver),
                        modifier = Modifier.padding(top = 12.dp),
                        style = MaterialTheme.typography.subtitle2.merge(TextStyle(color = SosColors.darkGray))
                    )
                    SosText(
                        text = approvedItemViewData.approverName,
                        style = MaterialTheme.typography.body1
                    )
                    SosText(
                        text = stringResource(R.string.shipment_accept_approved_region_store),
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.subtitle2.merge(TextStyle(color = SosColors.darkGray))
                    )
                    // Joins the three fields into one line, for example regionCode "12", storeCode
                    // "345" and storeName "Central" give "12 - 345 Central".
                    SosText(
                        text = "${approvedItemViewData.regionCode} - ${approvedItemViewData.storeCode} ${approvedItemViewData.storeName}",
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    }
}

@Composable
fun ApprovedTabScreen(
    isLoading: Boolean,
    approvedItems: List<ApprovedItemViewData>?,
    onClickItem: (ApprovedItemViewData) -> Unit
) {
    val paddingHorizontal = 16.dp
    val paddingVertical = 8.dp
    // The 8 dp vertical value serves twice, as the list's top and bottom content padding and as
    // the gap between rows.
    val screenContentPadding = PaddingValues(start = paddingHorizontal, top = paddingVertical, end = paddingHorizontal, bottom = paddingVertical)
    // SosLoadingBar is called on every composition with isLoading, whichever branch below is
    // taken.
    SosLoadingBar(isLoading)
    // A null list and an empty list both fall through to the empty-state branch.
    if (!approvedItems.isNullOrEmpty()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = screenContentPadding,
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(space = paddingVertical)
        ) {
            // Items are shown in two sections, split by whether their date is past
            val itemMap = approvedItems.groupBy { it.isDatePast }
            // groupBy keeps the input order within each group. A group with no items has no map
            // key, so its header is skipped too. For flags [false, true, false], the past section
            // gets one item and the future section gets two, and the past section comes first.
            itemMap[true]?.let {
                item {
                    SosText(
                        text = stringResource(R.string.shipment_accept_approved_past_title),
                        style = MaterialTheme.typography.h3
                    )
                }
                // Rows are addressed by their position within the group's own list, not the full
                // input list.
                items(it.size) { index ->
                    ApprovedItem(it[index], onClickItem)
                }
            }
            itemMap[false]?.let {
                item {
                    // Adds 16 dp above the future header on top of the list's 8 dp row spacing,
                    // even when no past section precedes it.
                    Spacer(modifier = Modifier.height(16.dp))

                    SosText(
                        text = stringResource(R.string.shipment_accept_approved_future_title),
                        style = MaterialTheme.typography.h3
                    )

                }
                items(it.size) { index ->
                    ApprovedItem(it[index], onClickItem)
                }
            }
        }
    } else {
        // While loading with no items, only the loading bar shows. The empty-state body appears
        // only once loading has finished.
        if (!isLoading) {
            SosEmptyScreenBody(
                imageRes = R.drawable.ic_shipment_accept_info,
                title = stringResource(R.string.shipment_accept_approved_empty_title),
                descText = stringResource(R.string.shipment_accept_approved_empty_desc),
                isVisibleButton = false,
            )
        }
    }
}
