/*
 * Backs a screen listing the work orders assigned to the user ("APPOINTEDSTOME"). The use case's
 * paged flow is cached in viewModelScope and mapped to UI models, then a Molecule composition
 * joins it with the popup and refresh flags into uiState. Rejecting takes two calls:
 * rejectWorkOrder stores the order and opens the popup, then getWorkDetailForReject sends the
 * reason. A successful rejection sets refreshState, which makes the composition reload the list.
 * startWorkOrder sends a navigation event.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.map
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.a101.sys.data.model.workorder.RejectReasonRequest
import com.a101.sys.data.model.workorder.WorkOrderDomain
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AssignedToMeViewModel(
    val workOrdersRepository: WorkOrderRepository,
    private val updateWorkOrderAnswerUseCase: UpdateWorkOrderAnswerUseCase,
    val allWorkOrdersUseCase: GetAllWorkOrdersUseCase,
) : ViewModel() {
    /**
     * With capacity 1 and trySend, an event sent while an earlier one is still unread is dropped
     * instead of suspending.
     */
    val navChannel = Channel<AssignedToMeNavEvent>(1)

    val popupState = MutableStateFlow(false)

    val refreshState = MutableStateFlow(false)

    /**
     * Holds the order picked in rejectWorkOrder until getWorkDetailForReject reads it; nothing
     * here clears it.
     */
    val rejectedOrder = MutableStateFlow<WorkOrderToBeAnsweredUIModel?>(null)


    private val workOrdersFlow =
        allWorkOrdersUseCase.invoke("APPOINTEDSTOME", null, null).cachedIn(viewModelScope)
            .map {
                it.map { domain ->
                    // Items arriving means a requested reload has happened
                    refreshState.value = false
                    domain.toDomain()
                }
            }

    /**
     * Immediate mode recomposes as soon as any state read below changes, so uiState follows paging
     * load states, popup and refresh flags without a frame clock.
     */
    val uiState = viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {
        val workOrders = workOrdersFlow.collectAsLazyPagingItems()
        val popupStateValue = popupState.collectAsState()
        val refreshStateValue = refreshState.collectAsState()
        // The refresh runs once each time the flag turns true, and the flag is cleared right after.
        LaunchedEffect(refreshStateValue.value) {
            if (refreshStateValue.value) {
                workOrders.refresh()
                refreshState.value = false
            }
        }
        // loading tracks only the refresh load state, so appending further pages does not set it.
        return@launchMolecule WorkOrdersTobeAnsweredTabUiState(
            loading = workOrders.loadState.refresh == LoadState.Loading,
            isPopupShowing = popupStateValue.value,
            isRefresh = refreshStateValue.value,
            workOrders = workOrders
        )
    }

    /**
     * Null text becomes "" and null counts become 0. readyToStart is true only when isStarted is
     * exactly false, so null gives false. Any workOrderType other than STANDARD's ordinal maps to
     * "Serbest".
     */
    private fun WorkOrderDomain.toDomain() = WorkOrderToBeAnsweredUIModel(
        id = this.id,
        name = this.title ?: "",
        type = if (this.workOrderType == WorkOrderType.STANDARD.ordinal) "Standart" else "Serbest",
        startDate = startDate ?: "",
        endDate = endDate ?: "",
        completedCount = acceptedAnswerCount ?: 0,
        refusedCount = refusedAnswerCount ?: 0,
        readyToStart = this.isStarted == false,
        progress = this.progress,
    )

    fun getWorkDetailForReject(comment: String) {
        val currentWorkOrder = rejectedOrder.value
        // With no stored order the call returns here and the popup stays open.
        val buttonId = currentWorkOrder?.id ?: return
        popupState.value = false
        viewModelScope.launch {
            workOrdersRepository.refuseWorkOrder(
                workOrderId = buttonId,
                RejectReasonRequest(
                    reasonOfReject = comment

                ),
            ).collect { res ->
                when (res) {
                    is DataState.Error -> {
                        // Errors are ignored: the popup is already closed and the list is not
                        // refreshed.
                        Unit
                    }

                    is DataState.Loading -> Unit
                    is DataState.Success -> {
                        // Turning the flag true triggers the LaunchedEffect in uiState to reload
                        // the paging items.
                        refreshState.value = true
                    }
                }
            }
        }
    }

    fun rejectWorkOrder(workOrder: WorkOrderToBeAnsweredUIModel) {
        // The order is stored before the popup opens, so the confirm step knows which order to
        // refuse.
        rejectedOrder.value = workOrder
        popupState.value = true
    }

    fun startWorkOrder(workOrderId: WorkOrderToBeAnsweredUIModel) {
        navChannel.trySend(AssignedToMeNavEvent.NavigateToWorkOrder(workOrderId))
    }

}
