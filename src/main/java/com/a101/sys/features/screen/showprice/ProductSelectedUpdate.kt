/*
 * Copies the view model's current state with the selected product list and an inverted isUIChanged
 * taken from the passed state rather than from the view model's state.
 */
package com.a101.sys.features.screen.showprice

import com.a101.sys.data.model.acceptgood.Product

class ProductSelectedUpdate(
    private val viewModel: ShowPriceViewModel,
    private val list: ArrayList<Product>
) : (ShowPriceViewState) -> ShowPriceViewState {

    override fun invoke(currentState: ShowPriceViewState): ShowPriceViewState {
        return viewModel.currentState.copy(
            productSelected = list,
            isUIChanged = !currentState.isUIChanged,
        )
    }
}
