/*
 * Reads a store code from the saved navigation arguments at construction and, when one is present,
 * puts it in state and starts collecting the partial inventory report flow for that store. Each
 * emission updates the shared state: Loading raises the spinner flag, Success stores the report
 * and lowers it, and Error lowers it and then either raises an Unauthorized or Forbidden event or
 * passes the friendly message to setErrorMessage. Whether an error also emits a ShowMessage event
 * depends on the header flag that setHeaderHidden keeps in state.
 */
package com.a101.sys.features.screen.reports.cumulative.partial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.reports.cumulative.PartialInventoryCumulativeViewEvent
import com.a101.sys.domain.datastate.reports.cumulative.PartialInventoryCumulativeViewState
import com.a101.sys.domain.usecase.reports.cumulative.GetPartialInventoryCumulativeParams
import com.a101.sys.domain.usecase.reports.cumulative.GetPartialInventoryCumulativeUseCase
import com.a101.sys.features.base.BaseViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PartialInventoryCumulativeViewModel(
    private val getPartialInventoryCumulativeUseCase: GetPartialInventoryCumulativeUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PartialInventoryCumulativeViewState, PartialInventoryCumulativeViewEvent>() {

    /**
     * Incoming events are ignored, so all work starts from init or from the public functions
     * below.
     */
    override fun onTriggerEvent(event: PartialInventoryCumulativeViewEvent) = Unit

    override fun createInitialState(): PartialInventoryCumulativeViewState {
        return PartialInventoryCumulativeViewState()
    }

    /**
     * If the "storeCode" argument is missing, no request is made and the state stays as
     * createInitialState built it.
     */
    init {
        val storeCode = savedStateHandle.get<String>("storeCode")
        if (storeCode != null) {
            setState { currentState.copy(storeCode = storeCode) }
            getReportData(storeCode)
        }
    }

    private fun getReportData(storeCode: String) {
        viewModelScope.launch {
            getPartialInventoryCumulativeUseCase(
                params = GetPartialInventoryCumulativeParams(storeCode)
            )
                .onEach { dataState ->
                    when(dataState){
                        is DataState.Success -> {
                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    reportData = dataState.data
                                )
                            }
                        }
                        is DataState.Error -> {
                            setState { currentState.copy(isLoading = false) }
                            val apiError = dataState.apiError

                            // Payload içinde status kodu olup olmadığına bak
                            val code = apiError?.payload.toString().toIntOrNull()

                            if (code != null) {
                                when (code) {
                                    Constants.UNAUTHORIZED -> setEvent(PartialInventoryCumulativeViewEvent.Unauthorized.INSTANCE)
                                    Constants.FORBIDDEN -> setEvent(PartialInventoryCumulativeViewEvent.Forbidden.INSTANCE)
                                    else -> setErrorMessage(apiError?.friendlyMessage)
                                }
                            } else {
                                // Kod yoksa da mesajı göster
                                setErrorMessage(apiError?.friendlyMessage)
                            }
                        }
                        is DataState.Loading -> {
                            setState { currentState.copy(isLoading = true) }
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * The message is stored even when it is null; ShowMessage is emitted only while the header is
     * visible, so with the header hidden the message stays in state without that event.
     */
    internal fun setErrorMessage(message: FriendlyMessage?) {
        setState { currentState.copy(isLoading = false, errorMessage = message) }
        if (!currentState.isHeaderHidden){
            setEvent(PartialInventoryCumulativeViewEvent.ShowMessage.INSTANCE)
        }
    }

    /**
     * Clearing, then hiding, then navigating back in this order means dismissing an error also
     * leaves the screen.
     */
    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(PartialInventoryCumulativeViewEvent.HideMessage.INSTANCE)
        setEvent(PartialInventoryCumulativeViewEvent.NavigateBack.INSTANCE)
    }

    fun setHeaderHidden(isHidden:Boolean){
        setState { currentState.copy(isHeaderHidden = isHidden) }
    }
}
