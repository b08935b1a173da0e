/*
 * Turns the DataState results of creating a work order into view-model state and one-shot events.
 * Loading sets the loading flag. An error clears the flag and routes on its status code to
 * Unauthorized, Forbidden or createWorkServiceError. Success clears the flag, stores a message
 * modal marked navigateToScreen, and then raises OnShowModal. Any other DataState variant is
 * ignored.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.features.screen.workorders.pages.addworkorder.AddWorkOrderViewEvent
import com.a101.sys.R
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderModalType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CreateWorkOrderCollector(
    private val viewModel: AddWorkOrderViewModel,
    private val scope: CoroutineScope
) : FlowCollector<DataState<Unit>> {
    override suspend fun emit(value: DataState<Unit>) = with(viewModel) {
        when (value) {
            is DataState.Loading -> {
                setState { currentState.copy(isLoading = true) }
            }

            is DataState.Error -> {
                // The loading flag is cleared before branching, so it is off whatever the status
                // turns out to be.
                setState { currentState.copy(isLoading = false) }
                // The error payload carries the HTTP status code as text
                value.apiError?.payload.toString().toIntOrNull()?.let { status ->
                    when (status) {
                        Constants.UNAUTHORIZED -> {
                            setEvent(AddWorkOrderViewEvent.Unauthorized)
                        }

                        Constants.FORBIDDEN -> {
                            setEvent(AddWorkOrderViewEvent.Forbidden)
                        }

                        else -> {
                            createWorkServiceError()
                        }
                    }
                } ?: createWorkServiceError()
            }

            is DataState.Success -> {
                setState {
                    currentState.copy(
                        isLoading = false,
                        addWorkOrderModalType = AddWorkOrderModalType.ShowMessageModal(
                            title = "Başarıyla kaydedildi.",
                            desc = "İş emri başarıyla kaydedildi.",
                            errorMessage = null,
                            icon = R.drawable.ic_rectangle_check,
                            navigateToScreen = true
                        ),
                    )
                }
                // The event is raised after setState, so the modal type is already stored when
                // OnShowModal is handled.
                setEvent(AddWorkOrderViewEvent.OnShowModal)
            }

            else -> Unit
        }
    }

}
