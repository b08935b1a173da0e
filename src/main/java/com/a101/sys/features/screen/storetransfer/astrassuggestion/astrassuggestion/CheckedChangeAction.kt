/*
 * Adapts the view model's checked-change handler into a (product, checked) function value, which
 * ProductCheckedChangeAction can then bind to a single product.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel

class CheckedChangeAction(
    private val viewModel: AstrasSuggestionViewModel,
) : (AstrasSuggestionProductModel, Boolean) -> Unit {
    override fun invoke(product: AstrasSuggestionProductModel, checked: Boolean) {
        // Passes both arguments through unchanged.
        viewModel.onCheckedChange(
            product,
            checked
        )
    }
}
