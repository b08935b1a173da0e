/*
 * Function object that forwards each chosen city to the view model's onCitySelected.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.data.model.store.City

private class CitySelectedHandler(
    private val viewModel: StoreFiltersViewModel
) : (City) -> Unit {
    override fun invoke(city: City) {
        viewModel.onCitySelected(city)
    }
}
