/*
 * Click callback whose only action is calling the view model's clearAllFilters.
 */
package com.a101.sys.features.screen.store

private class ClearAllFiltersClick(
    private val viewModel: StoreFiltersViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clearAllFilters()
    }
}
