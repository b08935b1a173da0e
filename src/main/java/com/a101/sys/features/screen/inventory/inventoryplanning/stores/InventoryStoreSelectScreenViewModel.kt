/*
 * Drives the inventory-planning store selection screen. onTriggerEvent either updates the shared
 * view state through setState or emits a one-off event through setEvent. getStoreData streams the
 * store list from the use case into that same state. Dialogs are shown by setting modalState and
 * hidden by resetting it to Unknown.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.stores

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.utils.NetworkUtil
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.skt.sktproductcheck.SKTProductCheckModalState
import kotlinx.coroutines.launch

class InventoryStoreSelectScreenViewModel constructor(
    val inventoryUseCase: GetContinuallylInventoryUseCase,
    private val networkUtil: NetworkUtil
) : BaseViewModel<InventoryStoreSelectScreenViewState, InventoryStoreSelectScreenViewEvent>() {

    override fun createInitialState(): InventoryStoreSelectScreenViewState {
        return InventoryStoreSelectScreenViewState()
    }

    override fun onTriggerEvent(event: InventoryStoreSelectScreenViewEvent) {
        when (event) {
            is InventoryStoreSelectScreenViewEvent.ComingSoonDialog -> {
                setState { copy(modalState = SKTProductCheckModalState.ComingSoonDialog, modalMessage = event.message) }
            }

            is InventoryStoreSelectScreenViewEvent.SearchChanged -> {
                setState { copy(query = event.text) }
            }

            is InventoryStoreSelectScreenViewEvent.Navigate -> {

                // Navigation is emitted only when the device is online. Offline, the request
                // becomes an error modal and no event is sent.
                if (networkUtil.isOnline()) {
                    setEvent(
                        InventoryStoreSelectScreenViewEvent.GoNextPage(
                            event.storeName,
                            event.storeCode,
                            event.status
                        )
                    )
                } else {
                    setState {
                        copy(
                            modalState = SKTProductCheckModalState.ERROR_DIALOG,
                            modalMessage = "İnternet bağlantınızı kontrol edin."
                        )
                    }
                }

            }

            InventoryStoreSelectScreenViewEvent.DismissDialog -> {
                // Only modalState is reset, so modalMessage keeps its last text until the next
                // dialog overwrites it.
                setState { copy(modalState = SKTProductCheckModalState.Unknown) }
            }

            else -> setEvent(event)
        }
    }



    /**
     * Nothing in this class calls this, so stores stays at its default until a caller does. Each
     * call launches a new collection in viewModelScope, which ends when the view model is cleared.
     */
    fun getStoreData() {
        viewModelScope.launch {
            inventoryUseCase.getInventoryStores().collect { state ->
                when (state) {
                    is DataState.Success -> {
                        // filterNotNull drops null entries. If data itself is null, stores becomes
                        // null rather than empty.
                        setState { copy(isLoading = false, stores = state.data?.filterNotNull()) }
                    }

                    is DataState.Error -> {
                        // Errors only clear the loading flag: the previous store list stays and no
                        // modal is shown.
                        setState { copy(isLoading = false) }
                    }

                    is DataState.Loading -> {
                        setState { copy(isLoading = true) }
                    }
                }
            }
        }
    }
}
