/*
 * Sets isShowBackDialog to true on a copy, leaving all other state fields unchanged.
 */
package com.a101.sys.features.screen.showprice

object BackDialogUpdate : (ShowPriceViewState) -> ShowPriceViewState {
    override fun invoke(currentState: ShowPriceViewState): ShowPriceViewState {
        return currentState.copy(
            isShowBackDialog = true
        )
    }
}
