/*
 * At creation, reads storeCode from the saved state, puts it into state and starts the report use
 * case for it. With no storeCode, nothing loads. Each DataState sets isLoading, and a success also
 * stores the report data. Errors are split by status code into Unauthorized, Forbidden or a
 * message shown through errorMessage plus ShowMessage. onClearErrorMessage undoes that message
 * pair.
 */
package com.a101.sys.features.screen.reports.loomis

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.reports.loomis.LoomisReportViewState
import com.a101.sys.domain.usecase.reports.loomis.GetLoomisParams
import com.a101.sys.domain.usecase.reports.loomis.GetLoomisReportDataUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Loads the Loomis report for the store code passed through SavedStateHandle.
 */
class LoomisReportViewModel(
    private val getLoomisReportDataUseCase: GetLoomisReportDataUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LoomisReportViewState, LoomisReportViewEvent>() {

    init {
        savedStateHandle.get<String>("storeCode")?.let {
            // storeCode is put into state before the load starts, so it is already present when
            // the first Loading state arrives.
            setState { currentState.copy(storeCode = it) }
            getLoomisReportData(storeCode = it)
        }
    }

    private fun getLoomisReportData(storeCode: String) {
        // launchIn(viewModelScope) ends the collection when the view model is cleared.
        getLoomisReportDataUseCase(GetLoomisParams(storeCode = storeCode)).onEach { dataState ->
            when (dataState) {
                is DataState.Success -> setState { currentState.copy(isLoading = false, loomisReportData = dataState.data) }
                is DataState.Loading -> setState { currentState.copy(isLoading = true) }
                is DataState.Error -> {
                    setState { currentState.copy(isLoading = false) }
                    // The error payload holds the HTTP status code
                    when (dataState.apiError?.payload.toString().toIntOrNull()) {
                        Constants.UNAUTHORIZED -> setEvent(LoomisReportViewEvent.Unauthorized.INSTANCE)
                        Constants.FORBIDDEN -> setEvent(LoomisReportViewEvent.Forbidden.INSTANCE)
                        else -> setErrorMessage(dataState.apiError?.friendlyMessage)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The state is set before the event, so the sheet already sees the new message when
     * ShowMessage opens it.
     */
    private fun setErrorMessage(friendlyMessage: FriendlyMessage?) {
        setState { currentState.copy(errorMessage = friendlyMessage) }
        setEvent(LoomisReportViewEvent.ShowMessage.INSTANCE)
    }

    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(LoomisReportViewEvent.HideMessage.INSTANCE)
    }

    override fun onTriggerEvent(event: LoomisReportViewEvent) {
    }

    override fun createInitialState(): LoomisReportViewState = LoomisReportViewState()
}
