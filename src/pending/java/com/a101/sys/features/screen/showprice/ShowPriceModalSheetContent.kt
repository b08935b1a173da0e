/*
 * Supplies the body of the price screen's modal sheet. On each call it checks the view state's
 * modalState, shows the product search sheet only for SEARCH_PRODUCTS, and forwards every event
 * that sheet emits to the view model's onTriggerEvent.
 */
package com.a101.sys.features.screen.showprice

import androidx.compose.runtime.State
import androidx.compose.foundation.layout.ColumnScope
import com.a101.sys.features.screen.showprice.bottomsheet.ShowPriceProductSearchSheet

class ShowPriceModalSheetContent(
    private val viewModel: ShowPriceViewModel,
    private val viewStateDelegate: State<ShowPriceViewState>,
) : (ColumnScope) -> Unit {
    override fun invoke(scope: ColumnScope) {
        // The sheet only has content while products are being searched.
        if (viewStateDelegate.value.modalState == ShowPriceModalState.SEARCH_PRODUCTS) {
            ShowPriceProductSearchSheet(viewStateDelegate.value) {
                viewModel.onTriggerEvent(it)
            }
        }
    }
}
