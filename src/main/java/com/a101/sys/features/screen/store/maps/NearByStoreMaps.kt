/*
 * Keeps one camera state, centered on currentLocation at zoom 12 when first remembered, and
 * watches its movement. When a user gesture ends, the diagonal of the visible region is measured
 * and sent to getStoreByDiameter. Each store becomes a marker whose icon depends on selection and
 * the favourite flag. Marker taps go to onMarkerClick and map taps go to onMapClick. The selected
 * store's row is laid over the bottom of the map only while the info container is visible.
 */
package com.a101.sys.features.screen.store.maps

import android.content.Context
import android.location.Location
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.screen.store.components.StoreRowText
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Stores as pins on a map, the selected one drawn big, with its row under the map. After the user
 * moves the map, the stores across the visible region are asked for (its diagonal in km).
 */
@Composable
fun NearByStoreMaps(
    context: Context,
    getStoreByDiameter: (Double) -> Unit,
    nearByStoreList: List<StoreData>,
    isInfoContainerVisible: Boolean,
    selectedMarkerData: StoreData?,
    onMarkerClick: (StoreData) -> Unit,
    onMapClick: () -> Unit,
    navigateStoreDetail: (String) -> Unit,
    currentLocation: LatLng,
    isLoading: Boolean,
    isMyLocationEnabled: Boolean = true,
) {
    // The initializer runs only when the state is first remembered, so a later currentLocation
    // does not move the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(currentLocation, 12f)
    }
    // Restarts on each change of isMoving. The check passes only when a move started by a user
    // gesture ends, so camera moves started in code do not request stores.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            // projection is null until the map is ready, and nothing is requested then.
            cameraPositionState.projection?.visibleRegion?.latLngBounds?.let { bounds ->
                val meters = FloatArray(1)
                Location.distanceBetween(bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude, meters)
                // distanceBetween writes meters into the array, and dividing by 1000 gives km. For
                // example, a 5400 m diagonal sends 5.4.
                getStoreByDiameter(meters[0] / 1000.0)
            }
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = MapProperties(isMyLocationEnabled = isMyLocationEnabled),
            onMapClick = { onMapClick() },
        ) {
            // The store's own latitude and longitude are used first, and each falls back
            // separately to its location.
            nearByStoreList.forEach { store ->
                MapMarker(
                    context = context,
                    position = LatLng(store.latitude ?: store.location.latitude, store.longitude ?: store.location.longitude),
                    markerData = store,
                    iconResourceId = when {
                        // The order of these checks matters: a selected favourite must match here
                        // before the plain selected case. Selection is compared with ==, that is,
                        // with equals.
                        store == selectedMarkerData && store.isFavorite == true -> R.drawable.ic_a101_pin_big_favorite
                        store == selectedMarkerData -> R.drawable.ic_a101_pin_big
                        store.isFavorite == true -> R.drawable.ic_a101_pin_small_favorite
                        else -> R.drawable.ic_a101_pin_small
                    },
                    onClick = { onMarkerClick(it as StoreData) },
                )
            }
        }
        if (isInfoContainerVisible && selectedMarkerData != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .background(Color.White, RoundedCornerShape(12.dp))
            ) {
                // The row's second callback is given an empty lambda here, so it has no action.
                StoreRowText(selectedMarkerData, navigateStoreDetail, {}, isChangeable = false)
            }
        }
        // AnimatedContent animates between the content for isLoading false and true.
        AnimatedContent(isLoading, label = "", content = `ComposableSingletons$NearByStoreMapsKt`.`lambda-1`)
    }
}
