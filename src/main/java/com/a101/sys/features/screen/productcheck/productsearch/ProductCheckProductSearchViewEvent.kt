/*
 * Declares a closed set of two stateless view events, each a singleton object.
 */
package com.a101.sys.features.screen.productcheck.productsearch

import com.a101.sys.domain.viewstate.IViewEvent

/**
 * Because the class is sealed, a when over these events needs no else branch.
 */
sealed class ProductCheckProductSearchViewEvent : IViewEvent {
    object ShowModal : ProductCheckProductSearchViewEvent()
    object HideModal : ProductCheckProductSearchViewEvent()
}
