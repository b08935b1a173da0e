/*
 * Function object forwarding a store segment string to the view model's toggle method.
 */
package com.a101.sys.features.screen.store

private class StoreSegmentHandler(
    private val viewModel: StoreFiltersViewModel
) : (String) -> Unit {
    override fun invoke(segment: String) {
        viewModel.onStoreSegmentToggled(segment)
    }
}
