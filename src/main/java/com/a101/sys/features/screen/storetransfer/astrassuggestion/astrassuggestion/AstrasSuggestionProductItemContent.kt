/*
 * Renders one product row of the suggestion list and ties each edit back to its product, so
 * callers get the model as well as the new text or checked value.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.components.AstrasSuggestionProductView
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel

@Composable
internal fun AstrasSuggestionProductItemContent(
    items: List<AstrasSuggestionProductModel>,
    onValueChange: (AstrasSuggestionProductModel, String) -> Unit,
    onCheckedChange: (AstrasSuggestionProductModel, Boolean) -> Unit,
    itemScope: LazyItemScope,
    index: Int,
) {
    // Read once so both lambdas below report this same product; an index past the end of the list
    // throws.
    val model = items[index]
    AstrasSuggestionProductView(
        product = model,
        onValueChange = { onValueChange(model, it) },
        onCheckedChange = { onCheckedChange(model, it) },
    )
}
