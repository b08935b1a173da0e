/*
 * Holds the answered-work-order screen state and sends the revision request for a work order.
 * reviseWorkOrder collects the use case's result stream: success emits a navigation event, which
 * collectUiEvents turns into a back call, while errors and loading record the work order id in
 * state. changePopup toggles the popup flag.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.visitation.ReviseResponse
import com.a101.sys.data.model.workorder.WorkOrderRevisionRequest
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.workorder.GetWorkOrderAnswersUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class AnsweredViewModel(
    private val getWorkOrderAnswersUseCase: GetWorkOrderAnswersUseCase,
) : BaseViewModel<AnsweredViewState, AnsweredEvent>() {
    override fun onTriggerEvent(event: AnsweredEvent) {}

    override fun createInitialState(): AnsweredViewState = AnsweredViewState()

    fun changePopup(value: Boolean) {
        setState { copy(openPopup = value) }
    }

    /**
     * Runs in viewModelScope, so collection stops when the view model is cleared; a null id is
     * passed on unchanged.
     */
    fun reviseWorkOrder(workOrderId: Int?) {
        viewModelScope.launch {
            getWorkOrderAnswersUseCase
                .reviseWorkOrder(
                    WorkOrderRevisionRequest(workOrderId),
                ).collect { result ->
                    when (result) {
                        is DataState.Success<ReviseResponse> -> {
                            setEvent(AnsweredEvent.NavigateToWorkOrderList.INSTANCE)

                        }

                        is DataState.Error -> {
                            setState { copy(workOrderId = workOrderId) }
                        }

                        is DataState.Loading -> {
                            setState { copy(workOrderId = workOrderId) }
                        }
                    }
                }
        }
    }
}
