/*
 * Function object that forwards each chosen region to the view model's onRegionSelected.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.data.model.store.Region

private class RegionSelectedHandler(
    private val viewModel: StoreFiltersViewModel
) : (Region) -> Unit {
    override fun invoke(region: Region) {
        viewModel.onRegionSelected(region)
    }
}
