package com.a101.sys.features.screen.showprice

import A0.q1_2
import com.a101.sys.features.screen.showprice.bottomsheet.ShowPriceProductSearchSheet
import l0.C_2

class ShowPriceModalSheetContent(
    private val viewModel: ShowPriceViewModel,
    private val viewStateDelegate: q1_2<ShowPriceViewState>,
) : (C_2) -> Unit {
    override fun invoke(scope: C_2) {
        // The sheet only has content while products are being searched.
        if (viewStateDelegate.value.modalState == ShowPriceModalState.SEARCH_PRODUCTS) {
            // The sheet gets the current state snapshot, and every event it emits goes straight to
            // the view model unchanged.
            ShowPriceProductSearchSheet(viewStateDelegate.value) {
                viewModel.onTriggerEvent(it)
            }
        }
    }
}
