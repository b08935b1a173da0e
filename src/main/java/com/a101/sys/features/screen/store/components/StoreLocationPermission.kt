/*
 * Chooses what the store screen's nearby-stores area shows, based on location permission, a
 * loading flag and whether location is enabled. The permission wrapper receives a denied slot and
 * a granted slot. The denied slot asks for permission. The granted slot shows a loader, the
 * nearby-store list or a prompt to turn location on. All data comes from the caller's
 * StoreViewState, and every user action is passed back up through the callback parameters.
 */
package com.a101.sys.features.screen.store.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.datastate.store.StoreTab
import com.a101.sys.domain.datastate.store.StoreViewState
import com.a101.sys.features.component.SosLoadingAnimation
import com.a101.sys.features.screen.store.FeatureThatRequiresLocationPermission
import com.a101.sys.features.screen.store.SelectedStoreType
import com.a101.sys.utils.location.NeedLocationEnabled
import com.a101.sys.utils.location.NeedLocationPermission
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun StoreLocationPermission(
    locationPermissionState: PermissionState,
    viewState: StoreViewState,
    onLocationEnableRequest: () -> Unit,
    onClick: (StoreData) -> Unit,
    getStoresByDiameter: (Double) -> Unit,
    onCloseInfoContainer: () -> Unit,
    navigateToStoreDetail: (String) -> Unit,
    onRequestNearbyStores: () -> Unit,
    changeFavorite:(StoreData)->Unit
) {
    // Read once at this level so the context can be passed down to SelectedStoreType.
    val context = LocalContext.current

    // The denied slot hands the permission state's launch method to the prompt, so tapping it
    // opens the system permission dialog.
    FeatureThatRequiresLocationPermission(
        permissionDeniedContent = {
            NeedLocationPermission(locationPermissionState::launchPermissionRequest)
        },
        permissionGrantedContent = {
            AnimatedContent(
                viewState.locationLoading,
                label = "",
            ) {
                // AnimatedContent targets only locationLoading, so an animated transition happens
                // only when that flag flips. A change in isLocationEnabled alone swaps the content
                // without animation.
                if (it) {
                    SosLoadingAnimation()
                } else if (viewState.isLocationEnabled) {
                    // Keyed on Unit, this runs each time this branch enters composition. If
                    // loading goes false to true to false, the branch is composed again and nearby
                    // stores are requested again.
                    LaunchedEffect(Unit) { onRequestNearbyStores() }
                    // The tab is fixed to NEAR_BY_STORES, so this composable never renders any
                    // other store list.
                    SelectedStoreType(context,
                        StoreTab.NEAR_BY_STORES,
                        viewState,
                        onClick,
                        getStoresByDiameter,
                        onCloseInfoContainer,
                        navigateToStoreDetail,
                        null,
                        locationPermissionState = locationPermissionState,
                        changeFavorite = changeFavorite
                    )
                } else {
                    NeedLocationEnabled(onLocationEnableRequest)
                }
            }
        },
    )
}
