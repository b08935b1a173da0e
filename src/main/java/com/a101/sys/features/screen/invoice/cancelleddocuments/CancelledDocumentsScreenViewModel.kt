/*
 * Takes the store code passed through navigation and fills the screen state from three use cases.
 * Store details arrive as loading, success or error results that drive a loading flag and the
 * store name. Cancelled documents and cancelled lines each become a paged flow, which is cached in
 * the view model scope and stored in the state.
 */
package com.a101.sys.features.screen.invoice.cancelleddocuments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.invoice.GetCancelledDocumentItemListUseCase
import com.a101.sys.domain.usecase.invoice.GetCancelledLinesItemListUseCase
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CancelledDocumentsScreenViewModel(
    savedStateHandle: SavedStateHandle,
    private val getStoreDetailUseCase: GetStoreDetailUseCase,
    private val getCancelledDocumentItemListUseCase: GetCancelledDocumentItemListUseCase,
    private val getCancelledLinesItemListUseCase: GetCancelledLinesItemListUseCase
) : BaseViewModel<CancelledDocumentsViewState, CancelledDocumentsViewEvent>() {
    var tabIndex: Int = 0
    /**
     * Every event is ignored, since the sealed event type declares no subtypes.
     */
    override fun onTriggerEvent(event: CancelledDocumentsViewEvent) {}
    /**
     * This is declared before the init block so it is already set when init runs; a missing
     * storeCode entry throws IllegalStateException and the view model is not created.
     */
    private val storeCodeArg = checkNotNull(savedStateHandle.get<String>("storeCode"))
    override fun createInitialState() = CancelledDocumentsViewState()
    init {
        setState { copy(storeCode = storeCodeArg) }

        viewModelScope.launch {
            // Store details are collected in parallel while the paged lists are set up
            getStoreDetailUseCase(getCurrentState().storeCode)
                .onEach {
                    // A success with no data or no store gives an empty name, and an error only
                    // clears the loading flag, so the previous name is kept.
                    when (it) {
                        is DataState.Loading -> setState { getCurrentState().copy(isStoreDetailsLoading = true) }
                        is DataState.Success -> {
                            setState {
                                getCurrentState().copy(
                                    isStoreDetailsLoading = false,
                                    storeName = it.data?.store?.name.orEmpty()
                                )
                            }
                        }

                        is DataState.Error -> {
                            setState {
                                getCurrentState().copy(
                                    isStoreDetailsLoading = false
                                )
                            }
                        }
                    }
                }
                .launchIn(this)
            // cachedIn shares the loaded pages with new collectors while the view model scope is
            // active; the loading flag is cleared as soon as the flow exists, before any page has
            // loaded.
            val getDocumentsPagedFlow = getCancelledDocumentItemListUseCase(getCurrentState().storeCode).cachedIn(viewModelScope)
            setState { getCurrentState().copy(cancelledDocuments = getDocumentsPagedFlow, isDocumentsLoading = false) }
            val getLinesPagedFlow = getCancelledLinesItemListUseCase(getCurrentState().storeCode).cachedIn(viewModelScope)
            setState { getCurrentState().copy(cancelledLines = getLinesPagedFlow, isLinesLoading = false) }
        }
    }
}
