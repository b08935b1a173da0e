package com.a101.sys.features.screen.showprice

/** Shows the progress indicator when deleting a barcode starts. */
internal class DeleteBarcodeStartState(
    private val model: ShowPriceViewModel
) : Function1<ShowPriceViewState, ShowPriceViewState> {
    override fun invoke(state: ShowPriceViewState): ShowPriceViewState {
        // Only turns progress on, and every other field comes from the current state.
        return model.currentState.copy(isLoading = true)
    }
}
