/*
 * Drives the state of the stock-day report screen. On creation it collects the current user and
 * sets quantity visibility from the user's permission function values. It then reads storeCode
 * from the saved state and starts the report request only when that key is present. Loading,
 * Success and Error results update StockDayViewState, and some error codes become
 * StockDayViewEvent values for the screen.
 */
package com.a101.sys.features.screen.reports.stockday

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.profile.GetUserMeUseCase
import com.a101.sys.domain.usecase.reports.stockday.GetStockDayDataUseCase
import com.a101.sys.domain.usecase.reports.stockday.GetStockDayParams
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StockDayReportViewModel(
    private val getStockDayDataUseCase: GetStockDayDataUseCase,
    private val getUserMeUseCase: GetUserMeUseCase,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<StockDayViewState, StockDayViewEvent>() {
    init {
        controlButtons()
    }

    /**
     * Every event is ignored. All work starts from init or from onClearErrorMessage.
     */
    override fun onTriggerEvent(event: StockDayViewEvent) {
    }

    override fun createInitialState() = StockDayViewState()

    private fun controlButtons() {
        viewModelScope.launch {
            // Each user emission checks the permissions again and, if storeCode is present, starts
            // another getStockDayData collection.
            getUserMeUseCase().collect { userMeState ->
                userMeState.userMeDomain?.let { data ->
                    var isQuantityVisible = false
                    // The flag becomes true if any function value contains stock_day_quantity.
                    // Null permissions, functions or values leave it false.
                    data.permissions?.functions?.forEach { functions ->
                        functions.value?.let {
                            if (it.contains("stock_day_quantity")) {
                                isQuantityVisible = true
                            }
                        }
                    }
                    // isLoading is cleared before the report request runs. A Loading result from
                    // the request sets it back to true.
                    setState {
                        getCurrentState().copy(
                            isQuantityVisible = isQuantityVisible,
                            isLoading = false,
                        )
                    }
                    // If there is no storeCode entry, no request is made.
                    val storeCode = savedStateHandle.get<String>("storeCode")
                    storeCode?.let {
                        setState { getCurrentState().copy(storeCode = it) }

                        getStockDayData(it)
                    }
                }
            }
        }
    }

    /**
     * Trigger API request
     **/
    private fun getStockDayData(storeCode: String) {
        // launchIn returns at once and collects in viewModelScope, so the collection ends when the
        // ViewModel is cleared.
        getStockDayDataUseCase.invoke(GetStockDayParams(storeCode))
            .onEach { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        setState {
                            getCurrentState().copy(
                                isLoading = false,
                                stockDayListData = dataState.data,
                            )
                        }
                    }

                    is DataState.Error -> {
                        setState { getCurrentState().copy(isLoading = false) }
                        // The payload is turned into a string and parsed as an Int. A null
                        // apiError gives the string "null", which does not parse, so that case and
                        // any non-numeric payload such as "abc" fall through to friendlyMessage.
                        dataState.apiError?.payload.toString().toIntOrNull()?.let {
                            when (it) {
                                // Unauthorized and Forbidden only emit an event and leave
                                // errorMessage unchanged.
                                Constants.UNAUTHORIZED -> {
                                    setEvent(StockDayViewEvent.Unauthorized.INSTANCE)
                                }

                                Constants.FORBIDDEN -> {
                                    setEvent(StockDayViewEvent.Forbidden.INSTANCE)
                                }

                                else -> setErrorMessage(dataState.apiError?.friendlyMessage)
                            }
                        } ?: setErrorMessage(dataState.apiError?.friendlyMessage)
                    }

                    is DataState.Loading -> {
                        setState { getCurrentState().copy(isLoading = true) }
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * The message is stored before ShowMessage is emitted, so errorMessage is already in state
     * when the event arrives. A null message still emits the event.
     */
    private fun setErrorMessage(errorMessage: FriendlyMessage?) {
        setState { getCurrentState().copy(errorMessage = errorMessage) }
        setEvent(StockDayViewEvent.ShowMessage.INSTANCE)
    }

    fun onClearErrorMessage() {
        setState { getCurrentState().copy(errorMessage = null) }
        setEvent(StockDayViewEvent.HideMessage.INSTANCE)
    }
}
