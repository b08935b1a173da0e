/*
 * Shows the proxy assignments given to the current user as a Compose screen that reads a
 * BuddyBSViewState and reports taps through the onTriggerEvent callback. When every assignment
 * group is empty it shows an empty-state image and message. Otherwise a LazyColumn adds one
 * GroupView for each of the active, upcoming and past groups that has items and whose visibility
 * flag in the state is set. Each GroupView stacks ItemView cards, and tapping a card's arrow sends
 * a Navigate event for that item's detail route.
 */
package com.a101.sys.features.screen.buddybs.tabscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.buddybs.GetMyBuddyBsAssignmentItem
import com.a101.sys.features.component.SosText
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.buddybs.BuddyBSViewEvent
import com.a101.sys.features.screen.buddybs.BuddyBSViewState
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography
import com.a101.sys.utils.extensions.dropShadow
import com.a101.sys.utils.extensions.toTitleCase

@Composable
fun BuddyBsAssignedToMeScreen(
    viewState: BuddyBSViewState,
    onTriggerEvent: (BuddyBSViewEvent) -> Unit
) {
    // The == true check sends a null myBuddyBsAssignments to the else branch, where every group
    // check below fails, so the LazyColumn renders no items at all.
    if (viewState.myBuddyBsAssignments?.isAllEmpty() == true) EmptyPage()
    else LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // A group is shown only when its list is non-empty and its flag is true; for example a
        // non-empty past list with pastProxy false stays hidden.
        if (viewState.myBuddyBsAssignments?.active.isNullOrEmpty().not() && viewState.activeProxy) {
            item {
                // GroupView compares this exact title string to pick the highlight color, so both
                // places must change together.
                GroupView("AKTİF VEKALET", viewState.myBuddyBsAssignments.active, onTriggerEvent)
            }
        }
        if (viewState.myBuddyBsAssignments?.upcoming.isNullOrEmpty()
                .not() && viewState.upcomingProxy
        ) {
            item {
                GroupView(
                    "GELECEK VEKALETLER",
                    viewState.myBuddyBsAssignments.upcoming,
                    onTriggerEvent
                )
            }
        }
        if (viewState.myBuddyBsAssignments?.past.isNullOrEmpty().not() && viewState.pastProxy) {
            item { GroupView("GEÇMİŞ VEKALETLER", viewState.myBuddyBsAssignments.past, onTriggerEvent) }
        }
    }

}

@Composable
private fun EmptyPage() {

    // No size modifier is set, so the Column wraps its content and CenterHorizontally only aligns
    // the image and texts with each other.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_buddy_bs_history_empty),
            contentDescription = "Icon Buddy Bs Empty",
            modifier = Modifier
                .size(80.dp)
                .dropShadow()
                .background(SosColors.unRead)
        )

        Spacer(modifier = Modifier.height(32.dp))
        SosText(
            text = "Atanan Vekalet Yok",
            style = SosTypography.semiBold10.copy(color = SosColors.locationBlack, fontSize = 20.sp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        SosText(
            text = "Henüz sana bir vekalet atanmamış gibi duruyor!",
            style = SosTypography.normal12.copy(color = SosColors.locationBlack, fontSize = 14.sp)
        )


    }
}

@Composable
private fun GroupView(
    title: String,
    list: List<GetMyBuddyBsAssignmentItem>,
    onTriggerEvent: (BuddyBSViewEvent) -> Unit
) {
    // The whole group sits inside one lazy item, so all of its cards are composed together rather
    // than lazily.
    Column(modifier = Modifier.fillMaxWidth(1f)) {
        Spacer(modifier = Modifier.height(32.dp))
        SosText(
            text = title,
            color = if (title == "AKTİF VEKALET") SosColors.primaryBlue else SosColors.secondaryGray,
            style = SosTypography.semiBold12
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Every card, including the last, is followed by a 16dp spacer.
        list.forEachIndexed { _, item ->
            ItemView(item, onTriggerEvent)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
private fun ItemView(item: GetMyBuddyBsAssignmentItem, onTriggerEvent: (BuddyBSViewEvent) -> Unit) {
    // dateInfo supplies both the date text and the color reused for the transTime line below.
    val dateInfo = item.getFormattedDateInfo()
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .border(1.dp, SosColors.lightGray, RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this text column all width left after the arrow column is measured.
        Column(modifier = Modifier.weight(1f, fill = true)) {
            SosText(
                text = item.transType.orEmpty(),
                color = SosColors.c8c8c8,
                style = SosTypography.medium14
            )
            SosText(
                text = dateInfo.dateDisplay,
                style = SosTypography.semiBold12.copy(color = SosColors.BLACK, fontSize = 18.sp)
            )
            // Here toTitleCase runs only on a non-null transTime, and orEmpty turns null into
            // empty text.
            SosText(
                text = item.transTime?.toTitleCase().orEmpty(),
                style = SosTypography.medium12.copy(color = dateInfo.color),
                color = dateInfo.color
            )
        }
        Column {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_dark_gray),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = remember(onTriggerEvent, item) {
                        {
                            // The lambda is remembered with onTriggerEvent and item as keys, so it
                            // is rebuilt only when either changes; for an item with id 42 the
                            // event route is the detail route followed by /42.
                            onTriggerEvent(
                                BuddyBSViewEvent.Navigate("${NavScreen.BuddyBsProxyDetail.route}/${item.id}")
                            )
                        }
                    })
                    .size(24.dp)
                    .background(SosColors.unRead, RoundedCornerShape(5.dp))
                    .align(Alignment.End)
            )
            // This fixed gap pushes the BS label row down, away from the arrow.
            Spacer(modifier = Modifier.height(23.dp))
            Row {
                SosText(text = "BS: ", color = SosColors.BLACK, style = SosTypography.semiBold12)

                // orEmpty runs before toTitleCase, so a null transBsName is title-cased as empty
                // text.
                SosText(
                    text = item.transBsName.orEmpty().toTitleCase(),
                    color = SosColors.BLACK,
                    style = SosTypography.medium12
                )
            }
        }
    }
}
