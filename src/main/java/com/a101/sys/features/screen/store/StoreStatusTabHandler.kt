/*
 * Function object that forwards each selected status tab to the view model's
 * onStoreStatusTabChanged.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.StoreStatusTab

private class StoreStatusTabHandler(
    private val viewModel: StoreFiltersViewModel
) : (StoreStatusTab) -> Unit {
    override fun invoke(tab: StoreStatusTab) {
        viewModel.onStoreStatusTabChanged(tab)
    }
}
