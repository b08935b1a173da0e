/*
 * Singleton callback that takes a product model and a String; invoke ignores both arguments and
 * returns without doing anything.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel

object NoOpProductStringAction : (AstrasSuggestionProductModel, String) -> Unit {
    override fun invoke(
        model: AstrasSuggestionProductModel,
        string: String,
    ) {

    }
}
