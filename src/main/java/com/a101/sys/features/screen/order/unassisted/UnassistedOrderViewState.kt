/*
 * Holds the immutable state of the unassisted order screen: a product list, an optional selected
 * product, search text, loading flag, and modal and dialog states, defaulting to empty or NONE.
 */
package com.a101.sys.features.screen.order.unassisted

import com.a101.sys.domain.viewstate.IViewState

data class UnassistedOrderViewState(
    val loading:Boolean=false,
    val productList: List<UnassistedOrderProduct> = listOf(),
    val selectedProduct: UnassistedOrderProduct? = null,
    val searchText: String = "",
    val unassistedModalState: UnassistedModalState = UnassistedModalState.NONE,
    val dialogState: UnassistedDialogState = UnassistedDialogState.NONE,
    val showDialog: Boolean = false,
):IViewState
