/*
 * Singleton callback that takes a product model and a Boolean; invoke ignores both arguments and
 * returns without doing anything.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel

object NoOpProductBooleanAction : (AstrasSuggestionProductModel, Boolean) -> Unit {
    override fun invoke(
        model: AstrasSuggestionProductModel,
        boolean: Boolean,
    ) {

    }
}
