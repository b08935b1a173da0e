/*
 * Renders one lazy-list row by looking up the product at the given index and drawing a CheckItem
 * with the shared view state and both callbacks.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ContentItemContentLambda(
    private val items: List<ProductTransferModel>,
    private val viewState: StoreTransferCheckListDetailViewState,
    private val onValueChanged: (String, String) -> Unit,
    private val changeItemStatus: (ProductTransferModel) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // An index outside items throws, so the list's item count has to match items.size.
        val model = items[index]
        // A hidden product keeps its index but produces no content.
        if (model.itemModel.isVisible) {
            CheckItem(viewState, model, onValueChanged, changeItemStatus)
        }
    }
}
