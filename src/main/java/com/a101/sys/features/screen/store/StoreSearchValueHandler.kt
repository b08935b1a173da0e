package com.a101.sys.features.screen.store

/**
 * Function value forwarding each search text change to the view model.
 */
class StoreSearchValueHandler(private val viewModel: StoreViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onSearchValueChange(value)
    }
}
