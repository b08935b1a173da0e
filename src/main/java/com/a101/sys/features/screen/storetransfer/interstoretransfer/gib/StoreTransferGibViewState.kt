/*
 * Screen state holding the loading flag, the requested gib id and the loaded document HTML.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.gib

import com.a101.sys.domain.viewstate.IViewState

data class StoreTransferGibViewState(
    val isLoading: Boolean = false,
    val gibId: String = "",
    val html: String = ""
) : IViewState
