/*
 * Adds one lazy list row per wastage reason, drawing content types and row content from the same
 * list.
 */
package com.a101.sys.features.screen.wastage.register

import androidx.compose.foundation.lazy.LazyListScope

internal class SelectWastageReasonModalContent(
    private val list: List<WastageReasonsState>,
    private val onClick: (WastageReasonsState) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // With key null, rows are tracked by position, and every content type comes out null.
        scope.items(
            count = list.size,
            key = null,
            contentType = SelectWastageReasonItemContentType(SelectWastageReasonNullContentType, list),
            itemContent = { SelectWastageReasonItemContent(list, onClick)(this, it) }
        )
    }
}
