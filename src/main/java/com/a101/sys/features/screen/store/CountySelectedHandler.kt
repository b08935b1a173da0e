/*
 * Function object that forwards each chosen county to the view model's onCountySelected.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.data.model.store.County

private class CountySelectedHandler(
    private val viewModel: StoreFiltersViewModel
) : (County) -> Unit {
    override fun invoke(county: County) {
        viewModel.onCountySelected(county)
    }
}
