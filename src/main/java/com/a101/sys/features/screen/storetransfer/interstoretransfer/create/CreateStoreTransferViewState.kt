/*
 * Immutable screen state for building an inter-store transfer: the two stores, the product list,
 * code-search sub-state, and loading, modal and error flags.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.viewstate.IViewState

/**
 * Both index fields default to -1, meaning no product is being updated and none is pending
 * deletion.
 */
data class CreateStoreTransferViewState(
    val productUpdateIndex: Int = -1,
    val isAstrasSuggestion: Boolean = false,
    val isLoading: Boolean = false,
    val modalState: CreateStoreTransferModalState = CreateStoreTransferModalState.NONE,
    val tempDeleteIndex: Int = -1,
    val senderStore: StoreData? = null,
    val sendToStore: StoreData? = null,
    val search: SearchCodeViewState = SearchCodeViewState(),
    val productList: MutableList<ProductStoreTransferModel> = mutableListOf(),
    val errorMessage: FriendlyMessage? = null,
    val isProductCode: Boolean = true
) : IViewState {

    /**
     * Submission needs at least one product and both stores chosen, so an empty list or either
     * null store disables it.
     */
    fun isButtonEnabled() = productList.isNotEmpty() && senderStore != null && sendToStore != null
}
