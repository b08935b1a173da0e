/*
 * Defines the events this price screen can emit; events without data are singleton objects, and
 * those carrying a search text, product or store code are data classes.
 */
package com.a101.sys.features.screen.showprice

import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.domain.viewstate.IViewEvent

/**
 * Being sealed, a when over these events can cover every case without an else branch.
 */
sealed interface ShowPriceViewEvent : IViewEvent {
    object ExitScreen : ShowPriceViewEvent
    data class OnSearchQueryChanged(val search: String) : ShowPriceViewEvent
    object ClearSearch : ShowPriceViewEvent
    data class OnProductSelected(val product: Product) : ShowPriceViewEvent
    data class NavigateToProductList(val storeCode: String) : ShowPriceViewEvent
    object ShowLabelsUpToDateToast : ShowPriceViewEvent

    object OnCameraBind : ShowPriceViewEvent
    object OnCameraUnBind : ShowPriceViewEvent
}
