/*
 * Draws the wastage reason at a lazy list index as a TitleRowItem wired to the click callback.
 */
package com.a101.sys.features.screen.wastage.register

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SelectWastageReasonItemContent(
    private val items: List<WastageReasonsState>,
    private val onClick: (WastageReasonsState) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items.
        val item = items[index]
        TitleRowItem(item, onClick)
    }
}
