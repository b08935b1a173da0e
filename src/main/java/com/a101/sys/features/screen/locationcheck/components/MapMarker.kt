/*
 * Draws one Google Maps marker at the given LatLng, using as its icon a small pin drawable that
 * bitmapDescriptorFromVector converts for the map. Like any maps-compose Marker, it has to be
 * placed inside a GoogleMap content block.
 */
package com.a101.sys.features.screen.locationcheck.components

import android.content.Context

import androidx.compose.runtime.Composable

import com.a101.sys.R
import com.a101.sys.utils.extensions.bitmapDescriptorFromVector
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

@Composable
fun MapMarker(
    context: Context,
    position: LatLng,
) {
    val icon = bitmapDescriptorFromVector(
        context, R.drawable.ic_a101_pin_small
    )

    // A new MarkerState is built from position on each recomposition, so the marker follows
    // whatever position the caller passes.
    Marker(
        state = MarkerState(position = position),
        icon = icon,
    )
}
