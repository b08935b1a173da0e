/*
 * Loads an average-turnover report for the store code passed through the saved state and turns the
 * use case's flow into screen state and one-off events. Construction reads the store code, stores
 * it, and starts collecting in the view-model scope. Each emitted DataState then toggles isLoading
 * and either fills the year, month and turnover lists or routes the error to a session event or a
 * shown message. A shown error message stays in state until onClearErrorMessage clears it and
 * emits HideMessage.
 */
package com.a101.sys.features.screen.reports.averagefinancialturnover

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.reports.averagefinancialturnover.AverageFinancialTurnoverReportViewState
import com.a101.sys.domain.usecase.reports.averagefinancialturnover.GetAverageFinancialTurnoverDataUseCase
import com.a101.sys.domain.usecase.reports.averagefinancialturnover.GetAverageFinancialTurnoverParams
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AverageFinancialTurnoverReportViewModel constructor(
    private val getAverageFinancialTurnoverDataUseCase: GetAverageFinancialTurnoverDataUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<AverageFinancialTurnoverReportViewState, AverageFinancialTurnoverReportViewEvent>() {

    override fun createInitialState() = AverageFinancialTurnoverReportViewState()

    /**
     * Every incoming event is ignored, so the screen drives this model only through construction
     * and onClearErrorMessage.
     */
    override fun onTriggerEvent(event: AverageFinancialTurnoverReportViewEvent) {
    }

    init {
        // Without a storeCode key nothing is stored or fetched, and the state keeps its initial
        // values.
        savedStateHandle.get<String>("storeCode")?.let {
            setState {
                currentState.copy(storeCode = it)
            }
            getAverageFinancialTurnoverData(it)
        }
    }

    private fun getAverageFinancialTurnoverData(storeCode: String) {
        // The collection is launched in viewModelScope, so it ends when the view model is cleared;
        // it is started only once, from init.
        getAverageFinancialTurnoverDataUseCase(GetAverageFinancialTurnoverParams(storeCode))
            .onEach { state ->
                when (state) {
                    is DataState.Success -> {
                        // Rows are ordered two years back, last year, this year, one list of
                        // turnover strings per year.
                        val turnovers = ArrayList<List<String>>()
                        turnovers.add(state.data.twoYearsPreviousAverageTurnovers)
                        turnovers.add(state.data.lastYearAverageTurnovers)
                        turnovers.add(state.data.thisYearAverageTurnovers)
                        setState {
                            currentState.copy(
                                isLoading = false,
                                avgTurnoverByYearList = state.data.years.sortedBy { year -> year.toInt() }.map { data ->
                                    data.toInt().toString()
                                },
                                avgTurnoverByMonthList = state.data.months.map { data -> data },
                                avgTurnoverByBeforeYearList = state.data.lastYearAverageTurnovers,
                                avgTurnoverByCurrentYearList = state.data.thisYearAverageTurnovers,
                                twoYearsPreviousAverageTurnovers = state.data.twoYearsPreviousAverageTurnovers,
                                changePercentList = state.data.yearOnYearChanges,
                                data = turnovers
                            )
                        }
                    }
                    is DataState.Error -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                        // 401 and 403 become session events; other codes and non-numeric payloads show the friendly message
                        val number = state.apiError?.payload.toString().toIntOrNull()
                        if (number != null) {
                            when (number.toInt()) {
                                Constants.UNAUTHORIZED -> setEvent(AverageFinancialTurnoverReportViewEvent.Unauthorized.INSTANCE)
                                Constants.FORBIDDEN -> setEvent(AverageFinancialTurnoverReportViewEvent.Forbidden.INSTANCE)
                                else -> setErrorMessage(state.apiError?.friendlyMessage)
                            }
                        } else {
                            setErrorMessage(state.apiError?.friendlyMessage)
                        }
                    }
                    is DataState.Loading -> {
                        setState {
                            currentState.copy(isLoading = true)
                        }
                    }
                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The message is stored before ShowMessage is emitted, so whatever reacts to the event can
     * read it from state.
     */
    private fun setErrorMessage(friendlyMessage: FriendlyMessage?) {
        setState {
            currentState.copy(errorMessage = friendlyMessage)
        }
        setEvent(AverageFinancialTurnoverReportViewEvent.ShowMessage.INSTANCE)
    }

    /**
     * Undoes setErrorMessage in the same order: it clears the stored message first, then emits
     * HideMessage.
     */
    fun onClearErrorMessage() {
        setState {
            currentState.copy(errorMessage = null)
        }
        setEvent(AverageFinancialTurnoverReportViewEvent.HideMessage.INSTANCE)
    }
}
