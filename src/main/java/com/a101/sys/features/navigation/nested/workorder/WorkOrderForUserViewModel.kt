/*
 * Builds the screen state for one user of a work order and routes screen events to navigation. The
 * repository's detail flow for the route's workOrderId is shared eagerly and mapped through
 * toUiState into uiStates. Events sent to uiChannel are collected in init, which turns each store
 * choice into a GoToStore event on navChannel.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderUser
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WorkOrderRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WorkOrderForUserViewModel(
    private val workOrderRepository: WorkOrderRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Buffered; its only consumer is the collector started in init.
     */
    val uiChannel = Channel<WorkOrderForUserUiEvent>(Channel.BUFFERED)

    /**
     * Route argument'lar
     */
    val workOrderId: String = savedStateHandle["workOrderId"] ?: ""

    /**
     * Like workOrderId, this falls back to an empty string when the argument is absent.
     */
    val userId: String = savedStateHandle["userId"] ?: ""

    /**
     * WorkOrder detayını dinleyen SharedFlow.
     */
    val workOrderFlow: SharedFlow<DataState<WorkOrderDetailPayload>> =
        workOrderRepository
            .getWorkOrderDetail(workOrderId)
            .shareIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Seeded from a Loading state, so user stays null until a Success arrives. This must stay
     * below workOrderFlow, because property initializers run in order.
     */
    val uiStates: StateFlow<WorkOrderGozlemleForUserUiState> =
        workOrderFlow
            .map { detailState -> toUiState(detailState) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, toUiState(DataState.Loading()))

    val navChannel = Channel<WorkOrderForUserNavEvent>(Channel.BUFFERED)

    /**
     * Runs after navChannel is initialized, which the collector needs.
     */
    init {
        viewModelScope.launch {
            uiChannel.receiveAsFlow().collect { event ->
                when (event) {
                    is WorkOrderForUserUiEvent.StoreSelected -> {
                        // Store detay sayfasına git
                        navChannel.send(
                            WorkOrderForUserNavEvent.GoToStore(
                                userId = userId,
                                workOrderId = workOrderId,
                                storeId = event.storeId,
                            ),
                        )
                    }
                }
            }
        }
    }

    private fun toUiState(detailState: DataState<WorkOrderDetailPayload>): WorkOrderGozlemleForUserUiState {
        val detail = (detailState as? DataState.Success)?.data

        // Takes the first user whose id equals userId: for example, ids a and b with userId b
        // gives b, and any non-Success state gives null.
        val user: WorkOrderUser? = detail?.users?.firstOrNull { it.userId == userId }

        return WorkOrderGozlemleForUserUiState(user = user)
    }
}
