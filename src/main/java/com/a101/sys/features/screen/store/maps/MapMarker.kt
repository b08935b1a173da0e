/*
 * Draws one Google Maps Compose marker at the given position, using an icon built from a vector
 * drawable resource, and passes the caller's markerData back through onClick when the marker is
 * tapped.
 */
package com.a101.sys.features.screen.store.maps

import android.content.Context
import androidx.compose.runtime.Composable

import com.a101.sys.utils.extensions.bitmapDescriptorFromVector
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

@Composable
fun MapMarker(
    context: Context,
    position: LatLng,
    markerData: Any,
    iconResourceId: Int,
    onClick: (Any) -> Unit,
) {
    // This is not remembered, so the descriptor is rebuilt on every recomposition.
    val icon = bitmapDescriptorFromVector(context, iconResourceId)

    Marker(
        state = MarkerState(position),
        icon = icon,
        onClick = {
            onClick(markerData)
            false // false = keep the map's default marker click handling.
        },
    )
}
