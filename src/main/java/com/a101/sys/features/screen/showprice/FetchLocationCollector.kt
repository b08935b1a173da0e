/*
 * Writes each emitted location that has a position into the screen state, replacing the earlier
 * coordinates and accuracy.
 */
package com.a101.sys.features.screen.showprice

import com.a101.sys.domain.usecase.store.LocationResult
import kotlinx.coroutines.flow.FlowCollector

/** Stores the device location as "latitude-longitude" together with its accuracy. */
internal class FetchLocationCollector(
    private val model: ShowPriceViewModel
) : FlowCollector<LocationResult> {
    override suspend fun emit(value: LocationResult) {
        // Results without a position are ignored. A negative longitude yields a double dash, e.g.
        // "41.0--29.0".
        value.latLng?.let { location ->
            val locationString = "${location.latitude}-${location.longitude}"
            model.setState {
                model.currentState.copy(coordinates = locationString, accuracy = value.accuracy)
            }
        }
    }
}
