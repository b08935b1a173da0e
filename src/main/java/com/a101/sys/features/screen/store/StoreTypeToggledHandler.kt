/*
 * Function object forwarding a store type's int value to the view model's toggle method.
 */
package com.a101.sys.features.screen.store

private class StoreTypeToggledHandler(
    private val viewModel: StoreFiltersViewModel
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        viewModel.onStoreTypeToggled(i)
    }
}
