package com.a101.sys.features.screen.showprice

/** Ends the progress and shows the barcode dialog with all products. */
internal class DeleteBarcodeProductsState(
    private val model: ShowPriceViewModel
) : Function1<ShowPriceViewState, ShowPriceViewState> {
    override fun invoke(state: ShowPriceViewState): ShowPriceViewState {
        // Unlike the add case, the barcode text and the filtered list are left unchanged.
        return model.currentState.copy(
            isLoading = false,
            showBarcodeDialog = true,
            product = model.productList
        )
    }
}
