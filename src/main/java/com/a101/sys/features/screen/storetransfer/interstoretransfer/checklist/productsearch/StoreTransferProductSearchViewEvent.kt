/*
 * Two singleton events that ask the product search view to show or hide its modal.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch

import com.a101.sys.domain.viewstate.IViewEvent

/**
 * Being sealed, a when over these events can cover both cases without an else branch.
 */
sealed class StoreTransferProductSearchViewEvent : IViewEvent {
	object ShowModal : StoreTransferProductSearchViewEvent()
	object HideModal : StoreTransferProductSearchViewEvent()
}
