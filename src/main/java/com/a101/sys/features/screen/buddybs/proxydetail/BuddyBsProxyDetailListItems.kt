/*
 * Two list pieces of the proxy detail screen. One draws a store card and the other draws the
 * deputy's contact block. Neither changes state itself: each tap is wrapped in an action object
 * that gets onTriggerEvent and reports the event through it. viewState's map-view flag decides
 * whether the store card also shows a navigate button.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentDetailsStore
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

/**
 * One store of the assignment: code, name and address. In map view a tap (or the navigate
 * button) selects the store on the map.
 */
@Composable
internal fun StoreItem(
    data: GetBuddyBsAssignmentDetailsStore,
    viewState: BuddyBsProxyDetailViewState,
    onTriggerEvent: (BuddyBsProxyDetailViewEvent) -> Unit
) {
    // Modifier order matters here. The outer padding leaves an 8dp gap below the card. The border
    // and the click area cover the card, and the inner 16dp padding sits inside both.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .border(1.dp, SosColors.lightGray, RoundedCornerShape(16.dp))
            .clickable(onClick = MapStoreSelectedAction(viewState, onTriggerEvent, data))
            .padding(16.dp)
    ) {
        // For example, code 1234 with name Market reads "1234 - Market".
        SosText(text = "${data.code} - ${data.name}", color = SosColors.BLACK, style = SosTypography.medium14)
        SosText(text = data.address, color = SosColors.darkGray, style = SosTypography.normal12)
        // The whole card is clickable in both views with the same action. The button only repeats
        // that action while the map view is on.
        if (viewState.isViewBuddyBsMapView) {
            TextButton(
                onClick = MapStoreSelectedAction(viewState, onTriggerEvent, data),
                content = ComposableSingletonsBuddyBsProxyDetailScreen.lambda5
            )
        }
    }
}

/**
 * The deputy's name, phone and e-mail; tapping the phone or the e-mail sends the call or mail
 * event.
 */
@Composable
internal fun BuddyBsInformation(
    viewState: BuddyBsProxyDetailViewState,
    onTriggerEvent: (BuddyBsProxyDetailViewEvent) -> Unit
) {
    // Details can be null before they load. orEmpty then shows blank lines instead of "null".
    val details = viewState.buddyBsAssignmentDetails
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        SosText("BUDDY BS BİLGİLERİ", color = SosColors.secondaryGray, style = SosTypography.semiBold12)
        Spacer(modifier = Modifier.height(8.dp))
        SosText(text = details?.transBsName.orEmpty(), color = SosColors.BLACK, style = SosTypography.medium14)
        // The phone and e-mail stay clickable even when they are blank.
        SosText(
            text = details?.transBsPhone.orEmpty(),
            modifier = Modifier.clickable(onClick = CallClickAction(onTriggerEvent)),
            color = SosColors.darkGray,
            style = SosTypography.normal12
        )
        // CallClickAction and MailClickAction get only onTriggerEvent, so this code does not pass
        // them the phone number or address shown.
        SosText(
            text = details?.transBsEmail.orEmpty(),
            modifier = Modifier.clickable(onClick = MailClickAction(onTriggerEvent)),
            color = SosColors.darkGray,
            style = SosTypography.normal12
        )
    }
}
