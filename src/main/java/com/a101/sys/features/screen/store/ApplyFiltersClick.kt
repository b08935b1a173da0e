/*
 * Click callback that asks the view model to build the applied filters, passes them to
 * onApplyFilters, then calls onClose.
 */
package com.a101.sys.features.screen.store

import com.a101.sys.domain.datastate.store.AppliedStoreFilters

private class ApplyFiltersClick(
    private val viewModel: StoreFiltersViewModel,
    private val onApplyFilters: (AppliedStoreFilters) -> Unit,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val filters = viewModel.applyFilters()
        onApplyFilters(filters)
        onClose()
    }
}
