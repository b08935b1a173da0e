/*
 * Loads a store's inventory items and lets the user confirm or reject that store's inventory. The
 * store code read at start-up is kept in the view state and used by all three repository calls;
 * each call returns without doing anything while it is null. Each call collects a flow of
 * DataState values in viewModelScope: Loading sets isLoading, while Success and Error clear it. A
 * successful confirm or reject emits NavigateBack.
 */
package com.a101.sys.features.screen.additionalactions.screens.partialinventory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.InventoryRepository
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class PartialInventoryApprovalViewModel(
    savedStateHandle: SavedStateHandle,private val inventoryRepository : InventoryRepository
) : BaseViewModel<PartialInventoryApprovalViewState, IViewEvent>() {
    override fun createInitialState(): PartialInventoryApprovalViewState {
        return PartialInventoryApprovalViewState()
    }

    init {
        viewModelScope.launch {
            // A missing "arg_store_code" entry gives null, so getItems will load nothing.
            val storeCode = savedStateHandle.get<String>("arg_store_code")
            setState {
                currentState.copy(storeCode = storeCode)
            }
            // This runs after setState inside the same coroutine, so getItems sees the stored
            // code. getItems then collects in a coroutine of its own.
            getItems()
        }
    }

    private fun getItems(){
        viewModelScope.launch {
            val storeCode = currentState.storeCode?:return@launch
            // Each emitted DataState replaces only the fields it names through copy, so the other
            // fields keep their earlier values.
            inventoryRepository.getInventoryItems(storeCode).collect{ state ->
                if(state is DataState.Success){
                    setState {
                        currentState.copy(isLoading = false)
                    }
                    val response = state.data.payload
                    // Only status "6" loads the items; any other status leaves the items as they
                    // were and switches the screen to its empty page.
                    if(response.status == "6"){
                        setState {
                            currentState.copy(isLoading = false, inventoryItems = response.items)
                        }
                    } else {
                       setState {
                           currentState.copy(isLoading = false, isEmptyPage = true)
                       }
                    }
                } else if(state is DataState.Loading){
                    setState {
                        currentState.copy(isLoading = true)
                    }
                } else if(state is DataState.Error){
                    setState {
                        currentState.copy(isLoading = false)
                    }
                }
            }
        }
    }

   /**
    * Sends the stored code to confirmInventory and maps its DataState values onto isLoading in the
    * same way as getItems.
    */
   fun confirmInventory(){
        viewModelScope.launch {
            val storeCode = currentState.storeCode?:return@launch
            inventoryRepository.confirmInventory(storeCode).collect{ state ->
                if(state is DataState.Success){
                    setState {
                        currentState.copy(isLoading = false)
                    }
                    // The event is set after loading is cleared, so the screen leaves only on
                    // success and stays put after an error.
                    setEvent(PartialInventoryApprovalViewEvent.NavigateBack)
                } else if(state is DataState.Loading){
                    setState {
                        currentState.copy(isLoading = true)
                    }
                } else if(state is DataState.Error){
                    setState {
                        currentState.copy(isLoading = false)
                    }
                }
            }
        }
    }
    override fun onTriggerEvent(event: IViewEvent) {
        TODO("Not yet implemented")
    }

/**
 * Works like confirmInventory but calls rejectInventory, and on success also emits NavigateBack.
 */
fun rejectInventory(){
    viewModelScope.launch {
        val storeCode = currentState.storeCode?:return@launch
        inventoryRepository.rejectInventory(storeCode).collect{ state ->
            if(state is DataState.Success){
                setState {
                    currentState.copy(isLoading = false)
                }
                setEvent(PartialInventoryApprovalViewEvent.NavigateBack)
            } else if(state is DataState.Loading){
                setState {
                    currentState.copy(isLoading = true)
                }
            } else if(state is DataState.Error){
                setState {
                    currentState.copy(isLoading = false)
                }
            }
        }
    }
}
}
