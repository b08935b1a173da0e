/*
 * Turns the results of a work order creation flow into screen state and events. Loading raises a
 * flag, success opens a saved-message modal, and errors clear loading and then branch on a status
 * code.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.R
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderModalType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class WorkOrderCreateCollector(
    private val viewModel: AddWorkOrderViewModel,
    private val scope: CoroutineScope
) : FlowCollector<DataState<Unit>> {
    override suspend fun emit(value: DataState<Unit>) {
        when (value) {
            is DataState.Success -> {
                viewModel.setState {
                    viewModel.currentState.copy(
                        isLoading = false,
                        addWorkOrderModalType = AddWorkOrderModalType.ShowMessageModal(
                            title = "Başarıyla kaydedildi.",
                            desc = "İş emri başarıyla kaydedildi.",
                            errorMessage = null,
                            navigateToScreen = true,
                            icon = R.drawable.ic_rectangle_check
                        )
                    )
                }
                // The state is set first, so the modal type is already in place when this event is
                // sent.
                viewModel.setEvent(AddWorkOrderViewEvent.OnShowModal)
            }

            is DataState.Error -> {
                viewModel.setState {
                    viewModel.currentState.copy(isLoading = false)
                }
                // The error payload is read as a status code; anything unparsable is a generic service error.
                value.apiError?.payload.toString().toIntOrNull()?.also {
                    when (it.toInt()) {
                        // Only these two codes get their own events, and any other number falls
                        // through to createWorkServiceError.
                        Constants.UNAUTHORIZED -> viewModel.setEvent(AddWorkOrderViewEvent.Unauthorized)
                        Constants.FORBIDDEN -> viewModel.setEvent(AddWorkOrderViewEvent.Forbidden)
                        else -> viewModel.createWorkServiceError()
                    }
                } ?: viewModel.createWorkServiceError()
            }

            is DataState.Loading -> {
                // Loading only raises the flag and leaves the modal type as it was.
                viewModel.setState { viewModel.currentState.copy(isLoading = true) }
            }
        }
    }
}
