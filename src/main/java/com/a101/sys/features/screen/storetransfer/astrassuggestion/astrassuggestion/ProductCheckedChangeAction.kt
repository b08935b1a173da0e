/*
 * Binds one product, fixed at construction, to a two-argument checked-change handler, so each row
 * gets a callback that takes only the new checked state.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel

class ProductCheckedChangeAction(
    private val onCheckedChange: (AstrasSuggestionProductModel, Boolean) -> Unit,
    private val product: AstrasSuggestionProductModel,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onCheckedChange(
            product,
            checked
        )
    }
}
