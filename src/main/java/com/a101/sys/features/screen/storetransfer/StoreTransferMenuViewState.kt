/*
 * Holds the filtered menu entries, which stay empty until the view model's first load finishes.
 */
package com.a101.sys.features.screen.storetransfer

import com.a101.sys.domain.viewstate.IViewState

data class StoreTransferMenuViewState(val storeTransferMenuList :List<StoreTransferMenuItems> = emptyList()):IViewState
