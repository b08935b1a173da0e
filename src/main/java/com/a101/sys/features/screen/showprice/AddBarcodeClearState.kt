package com.a101.sys.features.screen.showprice

/** Shows the barcode dialog with all products and an empty filtered product list. */
internal class AddBarcodeClearState(
    private val model: ShowPriceViewModel
) : Function1<ShowPriceViewState, ShowPriceViewState> {
    override fun invoke(state: ShowPriceViewState): ShowPriceViewState {
        // Unlike the products state, this also empties the filtered list, so the dialog opens with
        // no filter results.
        return model.currentState.copy(
            labelText = "",
            isLoading = false,
            showBarcodeDialog = true,
            product = model.productList,
            filteredProduct = arrayListOf()
        )
    }
}
