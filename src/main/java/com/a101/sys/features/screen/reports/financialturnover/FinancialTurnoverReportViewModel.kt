/*
 * Loads one store's instant turnover report when the view model is built and turns the use case's
 * stream of DataState values into screen state. The store code comes from saved state under
 * "storeCode", is stored in the state and is passed to the use case. Loading sets isLoading, and
 * success stores the report with a summed ticket count. An error whose payload parses as 401 or
 * 403 emits Unauthorized or Forbidden, and any other error stores the friendly message and emits
 * ShowMessage. Incoming view events are ignored.
 */
package com.a101.sys.features.screen.reports.financialturnover

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverDataUseCase
import com.a101.sys.domain.usecase.reports.financialturnover.GetFinancialTurnoverParams
import com.a101.sys.features.base.BaseViewModel
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FinancialTurnoverReportViewModel(
    private val getFinancialTurnoverDataUseCase: GetFinancialTurnoverDataUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<FinancialTurnoverReportViewState, FinancialTurnoverReportViewEvent>() {


    override fun onTriggerEvent(event: FinancialTurnoverReportViewEvent) {}

    override fun createInitialState(): FinancialTurnoverReportViewState =
        FinancialTurnoverReportViewState()

    init {
        // If the key is missing, nothing is requested and the state keeps its defaults.
        savedStateHandle.get<String>("storeCode")?.let { storeCode ->
            setState {
                currentState.copy(storeCode = storeCode)
            }
            getFinancialTurnoverData(storeCode)
        }
    }

    private fun getFinancialTurnoverData(storeCode: String) {
        // The flow is collected in viewModelScope, so updates stop when the view model is cleared.
        getFinancialTurnoverDataUseCase(GetFinancialTurnoverParams(storeCode = storeCode))
            .onEach { state ->
                when (state) {
                    is DataState.Success -> {
                        setState {
                            currentState.copy(
                                isLoading = false,
                                totalTicketCount = prepareTotalTicketCount(state.data),
                                financialTurnoverData = state.data
                            )
                        }
                    }
                    is DataState.Error -> {
                        // Loading is cleared before branching, so every error outcome ends the
                        // spinner.
                        setState { currentState.copy(isLoading = false) }
                        val error = state.apiError
                        // The payload is turned into text and parsed, so a null error or payload
                        // becomes "null", fails parsing and falls through to the friendly-message
                        // path.
                        val apiErrorCode = error?.payload.toString().toIntOrNull()

                        apiErrorCode?.let {
                            when (apiErrorCode.toInt()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    setEvent(FinancialTurnoverReportViewEvent.Unauthorized.INSTANCE)
                                }
                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    setEvent(FinancialTurnoverReportViewEvent.Forbidden.INSTANCE)
                                }
                                else -> setErrorMessage(error?.friendlyMessage)
                            }
                        } ?: setErrorMessage(error?.friendlyMessage)
                    }
                    is DataState.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }
                }

            }.launchIn(viewModelScope)
    }

    /**
     * Adds up transactionCount across all safe-turnover entries and treats a null count as "0", so
     * counts "3", null and "5" give "8". A null list gives "0".
     */
    private fun prepareTotalTicketCount(dto: StoreInstantTurnoverReportDTO): String {
        val totalTicketCount = dto.storeInstantSafeTurnover?.sumOf {
            (it.transactionCount ?: "0").toInt()
        } ?: 0
        return totalTicketCount.toString()
    }

    /**
     * Stores the message and pairs it with a ShowMessage event. onClearErrorMessage undoes both.
     */
    private fun setErrorMessage(friendlyMessage: FriendlyMessage?) {
        setState {
            currentState.copy(errorMessage = friendlyMessage)
        }
        setEvent(FinancialTurnoverReportViewEvent.ShowMessage.INSTANCE)
    }

    /**
     * Clears the stored message and emits HideMessage.
     */
    fun onClearErrorMessage() {
        setState {
            currentState.copy(errorMessage = null)
        }
        setEvent(FinancialTurnoverReportViewEvent.HideMessage.INSTANCE)
    }

}
