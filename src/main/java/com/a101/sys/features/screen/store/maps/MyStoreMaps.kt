/*
 * Adapts my-stores data to NearByStoreMaps. A null list becomes an empty one, and the permission
 * state is reduced to whether it is granted, which turns the map's own-location layer on or off.
 * Every other argument passes through unchanged.
 */
package com.a101.sys.features.screen.store.maps

import android.content.Context
import androidx.compose.runtime.Composable
import com.a101.sys.domain.datastate.store.StoreData
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.android.gms.maps.model.LatLng

/**
 * The same map as the nearby stores, for my stores and favourites; the own position is shown only
 * with the location permission.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MyStoreMaps(
    context: Context,
    myStoreList: List<StoreData>?,
    isInfoContainerVisible: Boolean,
    selectedMarkerData: StoreData?,
    onMarkerClick: (StoreData) -> Unit,
    onMapClick: () -> Unit,
    navigateStoreDetail: (String) -> Unit,
    locationPermissionState: PermissionState,
    currentLocation: LatLng,
    getStoreByDiameter: (Double) -> Unit,
    isLoading: Boolean,
) {
    // Arguments are positional, so their order must match NearByStoreMaps' parameters. For
    // example, isLoading comes before the granted flag, which lands on isMyLocationEnabled.
    NearByStoreMaps(
        context, getStoreByDiameter, myStoreList ?: emptyList(), isInfoContainerVisible, selectedMarkerData,
        onMarkerClick, onMapClick, navigateStoreDetail, currentLocation, isLoading, locationPermissionState.status.isGranted,
    )
}
