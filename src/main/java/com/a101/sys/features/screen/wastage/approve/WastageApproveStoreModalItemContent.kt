/*
 * Draws the store row at a given index of a lazy list and passes along the shared click callback.
 */
package com.a101.sys.features.screen.wastage.approve

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.data.model.store.StoreSummaryDTO

internal class WastageApproveStoreModalItemContent(
    private val items: List<StoreSummaryDTO>,
    private val onClick: (StoreSummaryDTO) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must fall within items, or the lookup throws, and the scope argument is not
        // used.
        TitleStoreRowItem(items[index], onClick)
    }
}
