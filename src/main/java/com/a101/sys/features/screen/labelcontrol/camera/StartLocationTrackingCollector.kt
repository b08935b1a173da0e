/*
 * Feeds location updates into the view model's state and logs each one. An emission is applied
 * only when both position and accuracy are present; otherwise it is ignored.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import timber.log.Timber

import kotlinx.coroutines.flow.FlowCollector

import com.a101.sys.domain.usecase.store.LocationResult

class StartLocationTrackingCollector(private val model: LabelCheckViewModel) :
    FlowCollector<LocationResult> {
    override suspend fun emit(value: LocationResult) {
        // Update both lat/lng and accuracy when available
        if (value.latLng != null && value.accuracy != null) {
            // Joins latitude and longitude with a dash, then swaps dots for commas, so 41.0082 and
            // 28.9784 become "41,0082-28,9784".
            val formattedLatLng = "${value.latLng.latitude}-${value.latLng.longitude}".replace(".", ",")
            model.setState {
                model.currentState.copy(latLng = formattedLatLng, locationAccuracy = value.accuracy)
            }
            Timber.d("Location updated: ${value.latLng.latitude}, ${value.latLng.longitude}, accuracy: ${value.accuracy}m")
        }
    }
}
