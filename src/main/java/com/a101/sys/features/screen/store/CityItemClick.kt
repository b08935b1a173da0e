/*
 * Click callback for one city entry: passes its city to onCitySelected, then sets the shared
 * cityExpanded state to false.
 */
package com.a101.sys.features.screen.store

import androidx.compose.runtime.MutableState
import com.a101.sys.data.model.store.City

private class CityItemClick(
    private val onCitySelected: (City) -> Unit,
    private val city: City,
    private val cityExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onCitySelected(city)
        cityExpanded.value = false
    }
}
