/*
 * Holds a possibly missing coordinate with its accuracy, plus timeout and cached flags.
 */
package com.a101.sys.domain.usecase.store

import com.google.android.gms.maps.model.LatLng

data class LocationResult(
    val latLng: LatLng?,
    val accuracy: Int?,
    val timeout: Boolean? = false,
    val isCached: Boolean = false,
)
