/*
 * Loads the cash-difference report for the store code passed as a saved-state argument and maps
 * each emission of the use case's flow onto view state and one-off events. Loading turns the
 * spinner on and Success stores the report list. Error turns the spinner off and then either emits
 * Unauthorized or Forbidden or shows the API's friendly message. That message stays in state until
 * onClearErrorMessage removes it and emits HideMessage.
 */
package com.a101.sys.features.screen.reports.cashdifference

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.cashdifference.GetCashDifferenceDataUseCase
import com.a101.sys.domain.usecase.reports.cashdifference.GetCashDifferenceParams
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CashDifferenceReportViewModel(
    private val getCashDifferenceDataUseCase: GetCashDifferenceDataUseCase,
    savedStateHandle: SavedStateHandle
): BaseViewModel<CashDifferenceReportViewState, CashDifferenceReportViewEvent>() {

    init {
        // If there is no storeCode argument, no request starts and the state stays at its
        // defaults.
        savedStateHandle.get<String>("storeCode")?.let {
            // The store code is saved in state before the request starts, so it is already there
            // when the first emission arrives.
            setState { currentState.copy(storeCode = it) }
            getCashDifferenceData(storeCode = it)
        }
    }

    private fun getCashDifferenceData(storeCode: String) {
        getCashDifferenceDataUseCase(
            params = GetCashDifferenceParams(
                storeCode = storeCode
            )
        ).onEach { dataState ->
            if (dataState is DataState.Success) {
                // On success, errorMessage is not reset, so a message that is still shown stays
                // until it is cleared.
                setState {
                    currentState.copy(
                        isLoading = false,
                        cashDifferenceData = dataState.data
                    )
                }
            } else if (dataState is DataState.Error) {
                setState { currentState.copy(isLoading = false) }
                // The error payload holds the HTTP status code
                dataState.apiError?.payload.toString().toIntOrNull()?.let {
                    // Only 401-style numeric payloads that match the two constants raise
                    // navigation events; any other number shows the message. A missing or
                    // non-numeric payload, for example null turning into "null", skips the when
                    // and reaches the elvis branch below.
                    when(it.toInt()) {
                        Constants.UNAUTHORIZED -> setEvent(
                            event = CashDifferenceReportViewEvent.Unauthorized.INSTANCE
                        )

                        Constants.FORBIDDEN -> setEvent(
                            event = CashDifferenceReportViewEvent.Forbidden.INSTANCE
                        )

                        else -> setErrorMessage(friendlyMessage = dataState.apiError?.friendlyMessage)
                    }
                } ?: setErrorMessage(friendlyMessage = dataState.apiError?.friendlyMessage)
            } else if (dataState is DataState.Loading) {
                setState { currentState.copy(isLoading = true) }
            }
        }.launchIn(scope = viewModelScope)
    }

    /**
     * State is set before the event is emitted, so the message is already stored when ShowMessage
     * is sent.
     */
    private fun setErrorMessage(friendlyMessage: FriendlyMessage?) {
        setState { currentState.copy(errorMessage = friendlyMessage) }
        setEvent(event = CashDifferenceReportViewEvent.ShowMessage.INSTANCE)
    }

    /**
     * Called by the UI after it dismisses the message.
     */
    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(event = CashDifferenceReportViewEvent.HideMessage.INSTANCE)
    }

    /**
     * All incoming events are ignored, so the screen can only load the report once, from init.
     */
    override fun onTriggerEvent(event: CashDifferenceReportViewEvent) {

    }

    override fun createInitialState(): CashDifferenceReportViewState {
        return CashDifferenceReportViewState()
    }
}
