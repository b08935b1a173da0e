/*
 * Holds one immutable snapshot of the map screen's location state.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.models

import android.location.Location

data class MapUiState(
    val locationLoading: Boolean,
    val isLocationEnabled : Boolean,
    val currentLocation: Location?
)
