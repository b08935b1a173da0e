/*
 * Loads the combined cumulative inventory report for a store and keeps the screen state in step
 * with it. At creation it reads the store code from the saved state, stores it and starts the
 * load. Without a store code, nothing loads. Each DataState the use case emits sets loading,
 * report data or an error. An error becomes an Unauthorized or Forbidden event or a stored
 * message, and clearing that message sends the screen back.
 */
package com.a101.sys.features.screen.reports.cumulative.combined

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.reports.cumulative.CombinedInventoryCumulativeViewEvent
import com.a101.sys.domain.datastate.reports.cumulative.CombinedInventoryCumulativeViewState
import com.a101.sys.domain.usecase.reports.cumulative.GetCombinedInventoryCumulativeParams
import com.a101.sys.domain.usecase.reports.cumulative.GetCombinedInventoryCumulativeUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CombinedInventoryCumulativeViewModel(
    private val getCombinedInventoryCumulativeUseCase: GetCombinedInventoryCumulativeUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<CombinedInventoryCumulativeViewState, CombinedInventoryCumulativeViewEvent>() {

    init {
        savedStateHandle.get<String?>("storeCode")?.let { storeCode ->
            setState {
                currentState.copy(
                    storeCode = storeCode
                )
            }
            getReportData(storeCode)
        }
    }

    /**
     * Incoming view events are ignored, so state changes only through init and the public methods
     * below.
     */
    override fun onTriggerEvent(event: CombinedInventoryCumulativeViewEvent) {
    }

    override fun createInitialState(): CombinedInventoryCumulativeViewState =
        CombinedInventoryCumulativeViewState()

    private fun getReportData(storeCode: String) {
        viewModelScope.launch {
            getCombinedInventoryCumulativeUseCase.invoke(
                params = GetCombinedInventoryCumulativeParams(storeCode = storeCode)
            ).onEach { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        // Success ends loading and replaces the report data, but leaves any
                        // earlier errorMessage in place.
                        setState {
                            currentState.copy(
                                isLoading = false,
                                reportData = dataState.data
                            )
                        }
                    }

                    is DataState.Error -> {
                        setState { currentState.copy(isLoading = false) }
                        // The payload is turned into text before parsing, so a missing apiError or
                        // payload gives the string null, which does not parse and falls through to
                        // the message branch. A payload whose text is a whole number is checked
                        // against the two status constants.
                        val code = dataState.apiError?.payload.toString().toIntOrNull()
                        code?.let {
                            when (it.toInt()) {
                                Constants.UNAUTHORIZED -> setEvent(CombinedInventoryCumulativeViewEvent.Unauthorized.INSTANCE)
                                Constants.FORBIDDEN -> setEvent(CombinedInventoryCumulativeViewEvent.Forbidden.INSTANCE)
                                else -> setErrorMessage(dataState.apiError?.friendlyMessage)
                            }
                        } ?: setErrorMessage(dataState.apiError?.friendlyMessage)
                    }

                    is DataState.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Stores the message and ends loading. ShowMessage is sent only while the header is not
     * hidden, but the message stays in state either way.
     */
    internal fun setErrorMessage(message: FriendlyMessage?) {
        setState {
            currentState.copy(
                isLoading = false,
                errorMessage = message
            )
        }
        if (!currentState.isHeaderHidden) {
            setEvent(CombinedInventoryCumulativeViewEvent.ShowMessage.INSTANCE)
        }
    }

    /**
     * Dismissing a message also hides it and then asks for back navigation, in that order, so
     * clearing an error always leaves the report.
     */
    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(CombinedInventoryCumulativeViewEvent.HideMessage.INSTANCE)
        setEvent(CombinedInventoryCumulativeViewEvent.NavigateBack.INSTANCE)
    }

    /**
     * Only updates the flag, which decides whether later errors send ShowMessage.
     */
    fun setHeaderHidden(isHidden: Boolean) {
        setState { currentState.copy(isHeaderHidden = isHidden) }
    }
}
