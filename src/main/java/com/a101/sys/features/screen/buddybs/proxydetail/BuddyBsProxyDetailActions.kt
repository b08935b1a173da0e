/*
 * Supplies the top-bar action for the proxy detail screen. In map-view mode it shows one icon
 * button that sends OnChangeContentScreen to the view model; otherwise it shows nothing.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun RowScope.BuddyBsProxyDetailActions(
    viewState: State<BuddyBsProxyDetailViewState>,
    viewModel: BuddyBsProxyDetailViewModel,
) {
    // Outside map-view mode the row gets no action, so the list/map switch is not offered.
    if (viewState.value.isViewBuddyBsMapView) {
        // Both buttons toggle the content; only the icon shows which mode is next
        if (viewState.value.isShowList) {
            // viewState.value is read on each recomposition, so the icon flips once the view model
            // updates isShowList.
            IconButton(onClick = { viewModel.onTriggerEvent(BuddyBsProxyDetailViewEvent.OnChangeContentScreen) }) {
                Icon(imageVector = Icons.Default.LocationOn, contentDescription = null)
            }
        } else {
            IconButton(onClick = { viewModel.onTriggerEvent(BuddyBsProxyDetailViewEvent.OnChangeContentScreen) }) {
                Icon(imageVector = Icons.Default.List, contentDescription = null)
            }
        }
    }
}
