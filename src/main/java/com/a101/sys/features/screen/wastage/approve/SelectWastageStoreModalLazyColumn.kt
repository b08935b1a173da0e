/*
 * Builds the store-selection sheet's lazy list content with one item per store and no keys, so
 * items are identified by position; WastageApproveStoreModalItemContent builds each row with the
 * click callback.
 */
package com.a101.sys.features.screen.wastage.approve

import androidx.compose.foundation.lazy.LazyListScope
import com.a101.sys.data.model.store.StoreSummaryDTO

class SelectWastageStoreModalLazyColumn(
    private val list: List<StoreSummaryDTO>,
    private val onClick: (StoreSummaryDTO) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            items(
                count = list.size,
                key = null,
                contentType = WastageApproveStoreModalItemsContentType({ null }, list),
                itemContent = { WastageApproveStoreModalItemContent(list, onClick)(this, it) }
            )
        }
    }
}
