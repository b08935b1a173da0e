/*
 * Loads the cumulative region inventory report for a store code taken from saved state and turns
 * the use case's stream of data states into view state and one-off events. Loading sets isLoading,
 * success stores the report, and an error clears loading and then becomes an Unauthorized or
 * Forbidden event or a stored error message. Whether that message is also announced depends on
 * isHeaderHidden, and clearing it ends with a back navigation.
 */
package com.a101.sys.features.screen.reports.cumulative.region

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.reports.cumulative.RegionInventoryCumulativeViewEvent
import com.a101.sys.domain.datastate.reports.cumulative.RegionInventoryCumulativeViewState
import com.a101.sys.domain.usecase.reports.cumulative.GetRegionInventoryCumulativeParams
import com.a101.sys.domain.usecase.reports.cumulative.GetRegionInventoryCumulativeUseCase
import com.a101.sys.features.base.BaseViewModel
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RegionInventoryCumulativeViewModel(
    private val getRegionInventoryCumulativeUseCase: GetRegionInventoryCumulativeUseCase,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<RegionInventoryCumulativeViewState, RegionInventoryCumulativeViewEvent>() {

    /**
     * Without a "storeCode" entry the state keeps its initial values and no request is made; with
     * one, the code is stored before the fetch starts.
     */
    init {
        val storeCode = savedStateHandle.get<String>("storeCode")
        if (storeCode != null) {
            setState { currentState.copy(storeCode = storeCode) }
            getReportData(storeCode)
        }
    }

    override fun createInitialState() = RegionInventoryCumulativeViewState()

    override fun onTriggerEvent(event: RegionInventoryCumulativeViewEvent) {

    }

    private fun getReportData(storeCode: String) {
        viewModelScope.launch {
            val params = GetRegionInventoryCumulativeParams(storeCode)
            // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
            // and each emitted state replaces only the fields it names.
            getRegionInventoryCumulativeUseCase(params).onEach { state ->
                when (state) {
                    is DataState.Success -> setState {
                        currentState.copy(
                            isLoading = false,
                            reportData = state.data
                        )
                    }

                    is DataState.Error -> {
                        // Loading is cleared first so the screen stops loading whichever error
                        // branch follows.
                        setState { currentState.copy(isLoading = false) }
                        // The error payload carries the HTTP status code
                        when (state.apiError?.payload.toString().toIntOrNull()) {
                            // A payload of 401 prints as "401", parses to 401 and matches here. A
                            // null apiError prints as "null", which does not parse, so it reaches
                            // the else branch with a null message.
                            HttpURLConnection.HTTP_UNAUTHORIZED -> setEvent(RegionInventoryCumulativeViewEvent.Unauthorized.INSTANCE)
                            HttpURLConnection.HTTP_FORBIDDEN -> setEvent(RegionInventoryCumulativeViewEvent.Forbidden.INSTANCE)
                            else -> setErrorMessage(state.apiError?.friendlyMessage)
                        }
                    }

                    is DataState.Loading -> setState { currentState.copy(isLoading = true) }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The message is stored even when the header is hidden; only the ShowMessage event is skipped
     * then.
     */
    private fun setErrorMessage(message: FriendlyMessage?) {
        setState { currentState.copy(isLoading = false, errorMessage = message) }
        if (!currentState.isHeaderHidden) {
            setEvent(RegionInventoryCumulativeViewEvent.ShowMessage.INSTANCE)
        }
    }

    /**
     * The message is cleared and hidden before NavigateBack, so dismissing an error always leaves
     * the screen.
     */
    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(RegionInventoryCumulativeViewEvent.HideMessage.INSTANCE)
        setEvent(RegionInventoryCumulativeViewEvent.NavigateBack.INSTANCE)
    }

    fun setHeaderHidden(isHidden: Boolean) {
        setState { currentState.copy(isHeaderHidden = isHidden) }
    }
}
