/*
 * Adapts the view model's value-change handler into a (product, text) callback, which
 * ProductValueChangeAction can then bind to a single product.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel

class ValueChangeAction(
    private val viewModel: AstrasSuggestionViewModel,
) : (AstrasSuggestionProductModel, String) -> Unit {
    override fun invoke(product: AstrasSuggestionProductModel, value: String) {
        viewModel.onValueChange(
            product,
            value
        )
    }
}
