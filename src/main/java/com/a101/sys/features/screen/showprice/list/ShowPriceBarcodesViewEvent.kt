/*
 * One-off events the price barcode list screen reacts to once, rather than holding them as state.
 */
package com.a101.sys.features.screen.showprice.list

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface ShowPriceBarcodesViewEvent : IViewEvent {

    object ShowLabelsUpToDateToast : ShowPriceBarcodesViewEvent

    /**
     * Carries the store code that the product list screen is opened for.
     */
    data class NavigateToProductList(
        val storeCode: String
    ) : ShowPriceBarcodesViewEvent

    object ExitScreen : ShowPriceBarcodesViewEvent

}
