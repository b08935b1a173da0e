/*
 * Drives the delist products report screen. The store code is read from saved state at creation,
 * and the first setIsReportScreen call starts a single load through the use case. Each emitted
 * DataState updates the state: Loading sets the loading flag, Success stores the items, and Error
 * is checked for a status code. A payload of 401 or 403 becomes an Unauthorized or Forbidden
 * event. Any other error stores its friendly message and emits ShowMessage.
 */
package com.a101.sys.features.screen.reports.delistproducts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.delistproducts.GetDelistReportsUseCase
import com.a101.sys.features.base.BaseViewModel
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class DelistProductsViewModel(
    private val getDelistReportsUseCase: GetDelistReportsUseCase,
    savedStateHandle: SavedStateHandle,
) :
    BaseViewModel<DelistProductsReportViewState, DelistProductsViewEvent>() {
    init {
        // let is called without a safe call, so a missing key still runs the block and stores a
        // null store code.
        savedStateHandle.get<String>("storeCode").let { code ->
            setState { copy(storeCode = code) }
        }
    }

    override fun onTriggerEvent(event: DelistProductsViewEvent) {
    }

    override fun createInitialState(): DelistProductsReportViewState = DelistProductsReportViewState()

    private fun getReportData(storeCode: String?, isReportScreen: Boolean) = viewModelScope.launch {
        getDelistReportsUseCase.invoke(
            GetDelistReportsUseCase.Params(
                storeCode,
                isReportScreen = isReportScreen
            )
        ).collect { dataState ->
            when (dataState) {
                is DataState.Loading -> {
                    setState { copy(isLoading = true) }
                }

                is DataState.Error -> {
                    setState { currentState.copy(isLoading = false) }
                    // The payload is parsed as text, so a payload of 401 yields 401. A missing
                    // apiError gives the string "null", which is not a number, so it falls to the
                    // friendly-message branch.
                    val statusCode =
                        dataState.apiError?.payload.toString().toIntOrNull()
                    if (statusCode != null) {
                        when (statusCode.toInt()) {
                            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                setEvent(DelistProductsViewEvent.Unauthorized.INSTANCE)
                            }

                            HttpURLConnection.HTTP_FORBIDDEN -> {
                                setEvent(DelistProductsViewEvent.Forbidden.INSTANCE)
                            }

                            else -> {
                                setErrorMessage(dataState.apiError?.friendlyMessage)
                            }
                        }
                    } else {
                        setErrorMessage(dataState.apiError?.friendlyMessage)
                    }
                }

                is DataState.Success -> {
                    setState { copy(isLoading = false, items = dataState.data) }
                }
            }
        }
    }

    internal fun setErrorMessage(message: FriendlyMessage?) {
        setState { currentState.copy(errorMessage = message) }
        setEvent(DelistProductsViewEvent.ShowMessage.INSTANCE)
    }

    /**
     * Clears the stored message and emits HideMessage, the counterpart of setErrorMessage.
     */
    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(DelistProductsViewEvent.HideMessage.INSTANCE)
    }

    /**
     * Set on the first setIsReportScreen call and never cleared, so the report loads at most once
     * per view model.
     */
    private var isCallService = false

    fun setIsReportScreen(isReportScreen: Boolean) {
        if (isCallService) return
        isCallService = true
        getReportData(currentState.storeCode, isReportScreen)
    }
}
