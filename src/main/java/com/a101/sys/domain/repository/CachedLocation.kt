/*
 * Holds one location fix: its coordinates, its accuracy and its capture time in milliseconds.
 */
package com.a101.sys.domain.repository

import com.google.android.gms.maps.model.LatLng

data class CachedLocation(
    val latLng: LatLng,
    val accuracy: Float,
    val timestamp: Long // System.currentTimeMillis()
)
