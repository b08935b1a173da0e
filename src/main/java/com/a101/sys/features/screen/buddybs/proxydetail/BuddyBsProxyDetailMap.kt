/*
 * Connects the screen to MapContent, passing along the view model's event handler and the location
 * permission state unchanged.
 */
package com.a101.sys.features.screen.buddybs.proxydetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun BuddyBsProxyDetailMap(
    viewModel: BuddyBsProxyDetailViewModel,
    locationPermissionState: PermissionState,
    viewState: State<BuddyBsProxyDetailViewState>,
) {
    // Reading viewState.value here makes this composable recompose whenever the view state
    // changes.
    MapContent(
        viewState.value,
        viewModel::onTriggerEvent,
        locationPermissionState,
    )
}
