package com.a101.sys.features.screen.showprice

/** Clears the barcode, ends the progress and shows the barcode dialog with all products. */
internal class AddBarcodeProductsState(
    private val model: ShowPriceViewModel
) : Function1<ShowPriceViewState, ShowPriceViewState> {
    override fun invoke(state: ShowPriceViewState): ShowPriceViewState {
        // Empties the barcode text and fills the dialog's list from the model's product list.
        return model.currentState.copy(
            labelText = "",
            isLoading = false,
            showBarcodeDialog = true,
            product = model.productList
        )
    }
}
