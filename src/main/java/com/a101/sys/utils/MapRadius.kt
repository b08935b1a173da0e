/*
 * Estimates a radius in metres for the visible map area as half the distance between its near-left
 * and far-right corners.
 */
package com.a101.sys.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion

fun VisibleRegion?.getMapVisibleRadius(): Double {
    val mapFocusPoint: LatLng? = this?.nearLeft
    val farRightLat: LatLng? = this?.farRight

    val distance = FloatArray(1)
    if (mapFocusPoint != null) {
        Location.distanceBetween(
            mapFocusPoint.latitude,
            mapFocusPoint.longitude,
            farRightLat?.latitude!!,
            farRightLat.longitude,
            distance
        )
    }

    // Stays 0.0 when the region is null, since no distance is computed then.
    return distance[0]/2.toDouble()
}
