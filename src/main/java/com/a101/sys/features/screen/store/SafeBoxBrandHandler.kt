/*
 * Function object forwarding a safe-box brand string to the view model's toggle method.
 */
package com.a101.sys.features.screen.store

private class SafeBoxBrandHandler(
    private val viewModel: StoreFiltersViewModel
) : (String) -> Unit {
    override fun invoke(brand: String) {
        viewModel.onSafeBoxBrandToggled(brand)
    }
}
