/*
 * Draws the row for a list index: looks up the item and hands it, with the shared screen state and
 * the remove callback, to CheckApprovedItemRow.
 */
package com.a101.sys.features.screen.productcheck.approve

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData

class ItemContentLambda(
    private val items: List<PaymentCheckDetailData>,
    private val viewState: ProductCheckListApproveViewState,
    private val removeData: (PaymentCheckDetailData) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws, so the list count must come from this same list.
        val data = items[index]
        CheckApprovedItemRow(
            viewState = viewState,
            item = data,
            removeData = removeData,
        )
    }
}
