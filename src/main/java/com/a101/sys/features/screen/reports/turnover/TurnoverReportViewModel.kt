/*
 * Loads turnover data for the store code in saved navigation state and maps each emission of the
 * use case's flow onto the screen state. Loading and success results toggle the loading flag and
 * store the rows. Errors become unauthorized or forbidden events or a friendly message, which the
 * screen clears through onClearErrorMessage.
 */
package com.a101.sys.features.screen.reports.turnover

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.turnover.GetTurnoverDataUseCase
import com.a101.sys.domain.usecase.reports.turnover.GetTurnoverParams
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TurnoverReportViewModel(
    private val getTurnoverDataUseCase: GetTurnoverDataUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<TurnoverReportViewState, TurnoverReportViewEvent>() {
    /**
     * Every incoming view event is ignored; the screen acts on this view model only through
     * onClearErrorMessage.
     */
    override fun onTriggerEvent(event: TurnoverReportViewEvent) = Unit
    override fun createInitialState(): TurnoverReportViewState = TurnoverReportViewState()

    init {
        // Without a store code nothing is fetched and the state keeps its defaults.
        savedStateHandle.get<String?>("storeCode")?.let {
            setState { currentState.copy(storeCode = it) }
            getTurnoverData(it)
        }
    }

    private fun getTurnoverData(storeCode: String) {
        // The flow is collected in viewModelScope, so collection stops when the view model is
        // cleared.
        getTurnoverDataUseCase.invoke(GetTurnoverParams(storeCode)).onEach { result ->
            when (result) {
                is DataState.Success -> setState { currentState.copy(isLoading = false, stockDayListData = result.data) }
                is DataState.Error -> {
                    setState { currentState.copy(isLoading = false) }
                    // The error payload carries the HTTP status code as text
                    val errorCode = result.apiError?.payload.toString().toIntOrNull()
                    when (errorCode) {
                        Constants.UNAUTHORIZED -> setEvent(TurnoverReportViewEvent.Unauthorized.INSTANCE)
                        Constants.FORBIDDEN -> setEvent(TurnoverReportViewEvent.Forbidden.INSTANCE)
                        else -> {
                            setErrorMessage(result.apiError?.friendlyMessage)
                        }
                    }
                }

                is DataState.Loading -> setState { currentState.copy(isLoading = true) }
            }
        }.launchIn(viewModelScope)
    }

    private fun setErrorMessage(message: FriendlyMessage?) {
        setState { currentState.copy(isLoading = false, errorMessage = message) }
        // State is set before the event so the message is already in place when the screen reacts
        // to ShowMessage.
        setEvent(TurnoverReportViewEvent.ShowMessage.INSTANCE)
    }

    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(TurnoverReportViewEvent.HideMessage.INSTANCE)
    }
}
