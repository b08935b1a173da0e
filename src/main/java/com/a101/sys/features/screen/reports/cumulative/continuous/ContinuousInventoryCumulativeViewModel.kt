/*
 * Loads a cumulative continuous inventory report for a store code taken from saved navigation
 * arguments, and shows progress, data and errors through the base view model's state and one-off
 * events. On creation, a present storeCode is written to state and the use case's flow is
 * collected. Loading sets isLoading, Success stores reportData, and Error clears loading and maps
 * the payload status to Unauthorized, Forbidden or a message. The header flag set by
 * setHeaderHidden decides whether an error also raises ShowMessage.
 */
package com.a101.sys.features.screen.reports.cumulative.continuous

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.reports.cumulative.ContinuousInventoryCumulativeViewEvent
import com.a101.sys.domain.datastate.reports.cumulative.ContinuousInventoryCumulativeViewState
import com.a101.sys.domain.usecase.reports.cumulative.GetContinuousInventoryCumulativeParams
import com.a101.sys.domain.usecase.reports.cumulative.GetContinuousInventoryCumulativeUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ContinuousInventoryCumulativeViewModel(
    private val getContinuousInventoryCumulativeUseCase: GetContinuousInventoryCumulativeUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ContinuousInventoryCumulativeViewState, ContinuousInventoryCumulativeViewEvent>() {

    override fun createInitialState(): ContinuousInventoryCumulativeViewState {
        return ContinuousInventoryCumulativeViewState()
    }

    init {
        // If the argument is absent, no request is made and the state stays initial.
        val storeCode = savedStateHandle.get<String>("storeCode")

        if (storeCode != null) {
            setState {
                getCurrentState().copy(storeCode = storeCode)
            }

            getReportData(storeCode = storeCode)
        }
    }

    private fun getReportData(storeCode: String) {
        viewModelScope.launch {
            // The returned flow is collected with launchIn on viewModelScope, so collection ends
            // when the view model is cleared.
            getContinuousInventoryCumulativeUseCase.invoke(
                GetContinuousInventoryCumulativeParams(
                    storeCode = storeCode
                )
            ).onEach { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        setState {
                            getCurrentState().copy(isLoading = true)
                        }
                    }

                    is DataState.Success -> {
                        setState {
                            getCurrentState().copy(
                                isLoading = false,
                                reportData = dataState.data
                            )
                        }
                    }

                    is DataState.Error -> {
                        setState {
                            getCurrentState().copy(isLoading = false)
                        }

                        // A null apiError or payload becomes the text "null", which toIntOrNull
                        // turns into null, so the run branch below shows the friendly message.
                        val payloadValue = dataState.apiError?.payload

                        // The error payload carries the HTTP status code as text
                        val errorCode = payloadValue.toString().toIntOrNull()

                        // For example, a payload of "403" parses to 403 and raises Forbidden,
                        // while "500" or any unparsable text falls through to setErrorMessage.
                        errorCode?.let {
                            when (errorCode.toInt()) {
                                Constants.UNAUTHORIZED -> {
                                    setEvent(ContinuousInventoryCumulativeViewEvent.Unauthorized.INSTANCE)
                                }

                                Constants.FORBIDDEN -> {
                                    setEvent(ContinuousInventoryCumulativeViewEvent.Forbidden.INSTANCE)
                                }

                                else -> {
                                    setErrorMessage(dataState.apiError?.friendlyMessage)
                                }
                            }
                        } ?: run {
                            setErrorMessage(dataState.apiError?.friendlyMessage)
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    override fun onTriggerEvent(event: ContinuousInventoryCumulativeViewEvent) {}

    /**
     * The message, which may be null, is kept in state either way, but ShowMessage is raised only
     * while the header is visible.
     */
    internal fun setErrorMessage(friendlyMessage: FriendlyMessage?) {
        setState {
            getCurrentState().copy(isLoading = false, errorMessage = friendlyMessage)
        }
        if (!getCurrentState().isHeaderHidden) {
            setEvent(ContinuousInventoryCumulativeViewEvent.ShowMessage.INSTANCE)
        }
    }

    /**
     * State is cleared before the events are sent, so HideMessage is followed by NavigateBack and
     * dismissing an error also leaves the screen.
     */
    fun onClearErrorMessage() {
        setState {
            getCurrentState().copy(errorMessage = null)
        }
        setEvent(ContinuousInventoryCumulativeViewEvent.HideMessage.INSTANCE)
        setEvent(ContinuousInventoryCumulativeViewEvent.NavigateBack.INSTANCE)
    }

    /**
     * setErrorMessage reads this flag at the moment an error arrives, so it must be set before
     * then to suppress ShowMessage.
     */
    fun setHeaderHidden(isHidden: Boolean) {
        setState {
            getCurrentState().copy(isHeaderHidden = isHidden)
        }
    }
}
