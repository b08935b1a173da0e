package com.a101.sys.features.screen.showprice

/** Shows the progress indicator when adding a barcode starts. */
internal class AddBarcodeStartState(
    private val model: ShowPriceViewModel
) : Function1<ShowPriceViewState, ShowPriceViewState> {
    override fun invoke(state: ShowPriceViewState): ShowPriceViewState {
        // Only turns progress on, and every other field keeps its current value.
        return model.currentState.copy(
            isLoading = true
        )
    }
}
