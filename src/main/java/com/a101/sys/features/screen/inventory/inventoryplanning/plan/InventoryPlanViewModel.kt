/*
 * Drives the inventory planning screen: onTriggerEvent either updates the modal fields of the view
 * state, re-emits navigation events, or starts a deletion. A deletion sends a request built from
 * the chosen payload through the use case and shows loading, error or success in the state. It
 * then opens a dialog and, on success, reloads the inventory dates so the list shows the change.
 * State changes only through setState copies, and one-shot effects go through setEvent.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.inventory.CreateInventoryRequest
import com.a101.sys.data.model.inventory.InventoryDatesResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch
import com.google.gson.internal.LinkedTreeMap

class InventoryPlanViewModel(
    val inventoryUseCase: GetContinuallylInventoryUseCase
) : BaseViewModel<InventoryPlanViewState, InventoryPlanViewEvent>() {

    init {
        viewModelScope.launch {
        }
    }

    override fun createInitialState(): InventoryPlanViewState = InventoryPlanViewState()

    override fun onTriggerEvent(event: InventoryPlanViewEvent) {
        when (event) {
            // Clears only the modal state to NONE, which hides the modal; the last modalMessage
            // stays in state.
            InventoryPlanViewEvent.DismissDialog -> {
                setState {
                    copy(
                        modalState = InventoryApproveEditEnums.NONE,
                    )
                }
            }

            is InventoryPlanViewEvent.ShowBottomSheet -> {
                // The sheet text comes from the tapped item's buttonDesc, shown with the modal in
                // DEACTIVE state.
                setState {
                    copy(
                        modalMessage = event.data.buttonDesc,
                        modalState = InventoryApproveEditEnums.DEACTIVE
                    )
                }
            }

            is InventoryPlanViewEvent.Navigate -> {
                setEvent(InventoryPlanViewEvent.NavNext(event.data))
            }

            is InventoryPlanViewEvent.NavigateUpdate -> {
                // Same NavNext as Navigate, but with true as the second argument, which Navigate
                // leaves at its default.
                setEvent(InventoryPlanViewEvent.NavNext(event.data, true))
            }

            is InventoryPlanViewEvent.Delete -> {
                deleteCategories("delete-planning", event.data)
            }

            else -> setEvent(event)
        }
    }

    /**
     * Reuses the use case's createPlanning call, with the given path deciding the operation.
     */
    fun deleteCategories(path: String, data: InventoryDatesResponse.Payload?) {
        viewModelScope.launch {
            // A null payload or null fields become empty strings, so the request is still sent
            // with a blank storeCode or date.
            val req = CreateInventoryRequest(
                storeCode = data?.storeCode ?: "",
                plannedInventoryDate = data?.plannedInventoryDate ?: ""
            )
            // Each emission is handled in turn: Loading sets the spinner, and Error or Success
            // clears it and opens the dialog.
            inventoryUseCase.createPlanning(path, req).collect {
                when (it) {
                    is DataState.Error -> {
                        setState {

                            // The error text is the API's friendly message, and it may be null.
                            copy(
                                isLoading = false,
                                modalState = InventoryApproveEditEnums.ERROR,
                                modalMessage = it.apiError?.friendlyMessage?.message,
                            )
                        }
                        setEvent(InventoryPlanViewEvent.OpenDialog)
                    }
                    is DataState.Success -> {
                        setState {
                            copy(
                                isLoading = false,
                                modalState = InventoryApproveEditEnums.SUCCESS,
                                modalMessage = extractMessageFromPayload(it.data?.payload),
                            )
                        }
                        setEvent(InventoryPlanViewEvent.OpenDialog)
                        // The list is refreshed only after a successful delete, in its own
                        // coroutine.
                        getStoreData()
                    }
                    is DataState.Loading -> {
                        setState {
                            copy(
                                isLoading = true,
                            )
                        }
                    }
                }
            }

        }
    }

    // Reads the "message" entry when the payload is Gson's map type
    fun extractMessageFromPayload(payload: Any?): String? {
        // Only Gson map payloads are read: {"message":"Deleted"} gives "Deleted", while any other
        // type or a non-string message gives null.
        return if (payload is LinkedTreeMap<*, *>) {
            (payload as Map<*, *>)["message"] as? String
        } else {
            null
        }
    }

    /**
     * Loads the inventory dates into state.data; on Error the previous data is kept and only the
     * loading flag is cleared.
     */
    fun getStoreData() {
        viewModelScope.launch {
            inventoryUseCase.getInventoryDates().collect {
                when (it) {
                    is DataState.Error -> {
                        setState {
                            copy(
                                isLoading = false
                            )
                        }
                    }

                    is DataState.Success -> {
                        // filterNotNull drops null entries, so [a, null, b] becomes [a, b]; a null
                        // response sets data to null.
                        setState {
                            copy(
                                isLoading = false,
                                data = it.data?.filterNotNull()
                            )
                        }
                    }

                    is DataState.Loading -> {
                        setState {
                            copy(
                                isLoading = true,
                            )
                        }
                    }
                }
            }
        }
    }
}
