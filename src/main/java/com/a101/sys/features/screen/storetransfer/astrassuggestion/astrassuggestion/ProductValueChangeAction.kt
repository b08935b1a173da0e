/*
 * Binds one product to a two-argument value-change handler, so a row's text field only has to
 * report the new string.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel

class ProductValueChangeAction(
    private val onValueChange: (AstrasSuggestionProductModel, String) -> Unit,
    private val product: AstrasSuggestionProductModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The text is passed on raw, without parsing.
        onValueChange(
            product,
            value
        )
    }
}
