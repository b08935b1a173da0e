/*
 * Loads a store's yearly average customer count chart data when the saved state has a "storeCode",
 * and copies each DataState from the use case's flow into view state. Loading sets isLoading.
 * Success builds three chart series, oldest year first, along with the month, year and change
 * lists. An error with a numeric payload matching UNAUTHORIZED or FORBIDDEN sends that event, and
 * any other error stores its message and sends ShowMessage, which onClearErrorMessage undoes.
 */
package com.a101.sys.features.screen.reports.averagecustomercount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.averagecustomercount.GetAverageCustomerCountDataUseCase
import com.a101.sys.domain.usecase.reports.averagecustomercount.GetAverageCustomerCountParams
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AverageCustomerCountReportViewModel(
    private val getAverageCustomerCountDataUseCase: GetAverageCustomerCountDataUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AverageCustomerCountReportViewState, AverageCustomerCountReportViewEvent>() {

    override fun onTriggerEvent(event: AverageCustomerCountReportViewEvent) {
    }

    override fun createInitialState(): AverageCustomerCountReportViewState {
        return AverageCustomerCountReportViewState()
    }

    init {
        // Without a "storeCode" entry nothing is fetched and the state keeps its defaults, and the
        // code is stored in state before the request starts.
        savedStateHandle.get<String>("storeCode")?.let { storeCode ->
            setState { currentState.copy(storeCode = storeCode) }
            getAverageCustomerCountData(storeCode)
        }
    }

    private fun getAverageCustomerCountData(storeCode: String) {
        // The flow is collected in viewModelScope, so collection stops when the ViewModel is
        // cleared.
        getAverageCustomerCountDataUseCase(
            params = GetAverageCustomerCountParams(
                storeCode = storeCode
            )
        ).onEach { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    // Chart series, oldest year first
                    val graphDataArrayList = ArrayList<List<String>?>()
                    // Each series may be null, but it is still added so that index 0, 1 and 2
                    // always mean two years ago, last year and this year.
                    graphDataArrayList.add(dataState.data.twoYearPreviousAverageCustomerCount)
                    graphDataArrayList.add(dataState.data.lastYearAverageCustomerCount)
                    graphDataArrayList.add(dataState.data.thisYearAverageCustomerCount)

                    // Null series become empty lists, so data always holds three lists: a missing
                    // last-year series gives [twoYearsAgo, [], thisYear]. avgTurnoverByYearList
                    // holds the years sorted and turned into text, so [2024, 2022, 2023] becomes
                    // ["2022", "2023", "2024"], while years keeps the order it arrived in.
                    setState {
                        currentState.copy(
                            data = ArrayList(graphDataArrayList.map { it.orEmpty() }),
                            isLoading = false,
                            avgTurnoverByMonthList = dataState.data.months?.map { it },
                            avgTurnoverByYearList = dataState.data.years?.sorted()?.map { it.toString() },
                            twoYearsPreviousAverageTurnovers = dataState.data.twoYearPreviousAverageCustomerCount?.map { it },
                            avgTurnoverByCurrentYearList = dataState.data.thisYearAverageCustomerCount?.map { it },
                            avgTurnoverByBeforeYearList = dataState.data.lastYearAverageCustomerCount?.map { it },
                            changePercentList = dataState.data.yearOnYearChanges?.map { it },
                            years = dataState.data.years
                        )
                    }
                }
                is DataState.Error -> {
                    setState { currentState.copy(isLoading = false) }
                    // A null apiError turns into the text "null" here, and a payload that is not a
                    // number also makes toIntOrNull return null, so both fall through to the
                    // generic error message.
                    val apiError = dataState.apiError?.payload.toString().toIntOrNull()
                    apiError?.let {
                        when (it) {
                            Constants.UNAUTHORIZED -> {
                                setEvent(AverageCustomerCountReportViewEvent.Unauthorized.INSTANCE)
                            }
                            Constants.FORBIDDEN -> {
                                setEvent(AverageCustomerCountReportViewEvent.Forbidden.INSTANCE)
                            }
                            else -> setErrorMessage(dataState.apiError?.friendlyMessage)
                        }
                    } ?: setErrorMessage(dataState.apiError?.friendlyMessage)
                }
                is DataState.Loading -> {
                    // isLoading is set here and cleared again on both Success and Error.
                    setState { currentState.copy(isLoading = true) }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun setErrorMessage(friendlyMessage: FriendlyMessage?) {
        setState {
            currentState.copy(
                errorMessage = friendlyMessage
            )
        }
        // The message is written to state before ShowMessage is sent, so it is already there when
        // the event arrives.
        setEvent(AverageCustomerCountReportViewEvent.ShowMessage.INSTANCE)
    }

    /**
     * Clears the stored message and then sends HideMessage, undoing what setErrorMessage did.
     */
    fun onClearErrorMessage() {
        setState {
            currentState.copy(
                errorMessage = null
            )
        }
        setEvent(AverageCustomerCountReportViewEvent.HideMessage.INSTANCE)
    }
}
