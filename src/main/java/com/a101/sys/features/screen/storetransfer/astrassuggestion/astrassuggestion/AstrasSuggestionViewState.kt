/*
 * Holds the suggestion screen's UI state as one immutable snapshot: sender and receiving stores,
 * two product lists, loading and saving flags, button enablement, and modal and dialog fields.
 * Every field has a default, so the no-argument constructor gives an idle state with no stores, no
 * products, no error and no dialog.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion

import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion.model.AstrasSuggestionProductModel

data class AstrasSuggestionViewState(
    val senderStore: StoreData? = null,
    val sendToStore: StoreData? = null,
    val orginalProductList: List<AstrasSuggestionProductModel> = emptyList(),
    val productList: List<AstrasSuggestionProductModel> = emptyList(),
    val errorCode: Int? = null,
    val isLoading: Boolean = false,
    val globalIsLoading: Boolean = false,
    val isSuccessButton: Boolean = false,
    val isStartButtonEnabled: Boolean = false,
    val isCleanButtonEnabled: Boolean = false,
    val modalState: AstrasSuggestionModalState = AstrasSuggestionModalState.NONE,
    val isShowDialog: Boolean = false,
    val isDialogBack: Boolean = false,
    val dialogTitle: String? = null,
    val dialogMessage: String? = null,
    val isSentToStoreEnabled: Boolean = false,
    val isRequestUsed: Boolean = false,
    val isErrorState: Boolean = false,
    val isActionDisabled: Boolean = false,
    val isSaving: Boolean = false,
) : IViewState {
    /**
     * Computed on each read from productList alone, so it never goes stale, and it is left out of
     * equals and copy.
     */
    val isTransferAddButtonEnabled: Boolean
        get() = productList.isNotEmpty()
}
