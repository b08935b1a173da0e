/*
 * Returns a lazy-list row's content-type key by applying the given function to the item at that
 * index; an out-of-range index throws.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel

internal fun AstrasSuggestionItemContentType(
    contentType: (AstrasSuggestionProductModel) -> Any?,
    items: List<AstrasSuggestionProductModel>,
    index: Int,
): Any? {
    return contentType(items[index])
}
