/*
 * Immutable state for the price barcode list screen, replaced with copy() on each change; the
 * defaults describe an idle screen with no products and no modal.
 */
package com.a101.sys.features.screen.showprice.list

import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.showprice.ShowPriceModalState

data class ShowPriceBarcodesViewState(
    val storeCode: String = "",
    val isLoading: Boolean = false,
    val product: ArrayList<Product>? = arrayListOf(),
    val modalState: ShowPriceModalState = ShowPriceModalState.NONE,
    val isDataChanged: Boolean = false,
    val coordinates: String? = null,
    val accuracy: Int? = null
) : IViewState {
}
