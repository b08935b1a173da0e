/*
 * Draws the list row at an index as a CheckItemRow and passes the row's edits and status changes
 * to the stored callbacks.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData

class ItemsIndexedItemLambda(
    private val items: List<PaymentCheckDetailData>,
    private val onValueChanged: (PaymentCheckDetailData, String) -> Unit,
    private val changeItemStatus: (PaymentCheckDetailData) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val data = items[index]
        // CheckItemRow reports the count first and the item second, so the arguments are swapped
        // here to match the (item, count) order of onValueChanged.
        CheckItemRow(
            data = data,
            onValueChanged = { koliAdet, product ->
                onValueChanged(product, koliAdet)
            },
        ) {
            changeItemStatus(it)
        }
    }
}
