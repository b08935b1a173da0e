/*
 * Loads one store's performance report, using the store code taken from the saved navigation
 * arguments, and exposes the result as view state plus one-shot events. The init block records the
 * code and starts collecting the use case flow. Each Loading, Success or Error emission updates
 * the state. Errors are routed either to authorization events or to a message shown through
 * setErrorMessage. The screen calls onClearErrorMessage to drop the message and hide it again.
 */
package com.a101.sys.features.screen.reports.performance

import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.domain.mapper.storereports.StorePerformanceReportMapper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.reports.storeperformance.StorePerformanceReportViewState
import com.a101.sys.domain.usecase.reports.storeperformance.GetStorePerformanceUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StorePerformanceViewModel(
    private val getStorePerformanceUseCase: GetStorePerformanceUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<StorePerformanceReportViewState, StorePerformanceReportViewEvent>() {

    override fun createInitialState(): StorePerformanceReportViewState {
        return StorePerformanceReportViewState()
    }

    override fun onTriggerEvent(event: StorePerformanceReportViewEvent) {

    }

    init {
        // Without a storeCode argument nothing is loaded, and the state keeps its initial values.
        val storeCode = savedStateHandle.get<String>("storeCode")
        storeCode?.let {
            setState {
                currentState.copy(storeCode = storeCode)
            }
            getStorePerformanceData(storeCode)
        }
    }

    private fun getStorePerformanceData(storeCode: String) {
        viewModelScope.launch {
            // Each emission replaces the state via copy, so fields that are not named keep their
            // previous values.
            getStorePerformanceUseCase(storeCode).onEach { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        setState {
                            // A null payload yields null data while still ending the loading
                            // state.
                            currentState.copy(isLoading = false, data = dataState.data.payload?.let(StorePerformanceReportMapper::fromEntity))
                        }
                    }

                    is DataState.Error -> {
                        val error = dataState.apiError
                        // The error payload may carry a numeric status code
                        val code: Int? = error?.payload.toString().toIntOrNull()
                        if (code != null) {
                            when (code) {
                                Constants.UNAUTHORIZED -> {
                                    setEvent(
                                        StorePerformanceReportViewEvent.Unauthorized.INSTANCE
                                    )
                                }

                                Constants.FORBIDDEN -> {
                                    setEvent(
                                        StorePerformanceReportViewEvent.Forbidden.INSTANCE
                                    )
                                }

                                else -> {
                                    // Numeric codes other than the two authorization cases are
                                    // shown as a message.
                                    setErrorMessage(error?.friendlyMessage)
                                }
                            }
                        } else {
                            setErrorMessage(error?.friendlyMessage)
                        }
                    }

                    is DataState.Loading -> {
                        setState {
                            currentState.copy(isLoading = true)
                        }
                    }
                }
            }.launchIn(viewModelScope)

        }
    }

    /**
     * Clears loading and stores the message before raising ShowMessage, so the screen finds the
     * message already in state when it handles the event.
     */
    private fun setErrorMessage(friendlyMessage: FriendlyMessage?) {
        setState {
            currentState.copy(isLoading = false, errorMessage = friendlyMessage)
        }
        setEvent(
            StorePerformanceReportViewEvent.ShowMessage.INSTANCE
        )
    }

    /**
     * Reverses setErrorMessage in the same order: state first, then the HideMessage event.
     */
    fun onClearErrorMessage() {
        setState {
            currentState.copy(errorMessage = null)
        }
        setEvent(
            StorePerformanceReportViewEvent.HideMessage.INSTANCE
        )
    }
}
