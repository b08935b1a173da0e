/*
 * Exposes the view model's filter call as a function value that can be passed around in place of
 * the view model.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.AppliedStoreFilters

class ApplyStoreFilters(private val viewModel: StoreViewModel) : (AppliedStoreFilters) -> Unit {
    override fun invoke(filters: AppliedStoreFilters) {
        viewModel.applyFilters(filters)
    }
}
