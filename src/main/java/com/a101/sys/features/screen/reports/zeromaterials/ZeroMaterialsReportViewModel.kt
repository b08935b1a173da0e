/*
 * Loads the zero materials report for the store code in SavedStateHandle as soon as the ViewModel
 * is built, and turns the use case's DataState flow into ZeroMaterialsViewState updates and
 * one-off ZeroMaterialsViewEvent values. Loading raises isLoading, success stores the data, and
 * errors either emit Unauthorized or Forbidden or record a message and emit ShowMessage.
 * onClearErrorMessage undoes the message and emits HideMessage.
 */
package com.a101.sys.features.screen.reports.zeromaterials

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.zeromaterials.GetZeroMaterialsDataUseCase
import com.a101.sys.domain.usecase.reports.zeromaterials.GetZeroMaterialsParams
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ZeroMaterialsReportViewModel(
    private val getZeroMaterialsDataUseCase: GetZeroMaterialsDataUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ZeroMaterialsViewState, ZeroMaterialsViewEvent>() {

    override fun onTriggerEvent(event: ZeroMaterialsViewEvent) {
    }

    override fun createInitialState(): ZeroMaterialsViewState {
        return ZeroMaterialsViewState()
    }

    init {
        // No data is requested when the "storeCode" key is absent.
        savedStateHandle.get<String>("storeCode")?.let {
            setState { currentState.copy(storeCode = it) }
            getZeroMaterialsData(it)
        }
    }

    private fun getZeroMaterialsData(storeCode: String) {
        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        getZeroMaterialsDataUseCase(GetZeroMaterialsParams(storeCode)).onEach { state ->
            when (state) {
                is DataState.Success -> {
                    setState {
                        // These positional arguments bind in ZeroMaterialsViewState's parameter
                        // order: false, the kept storeCode, the full list, and its first three
                        // elements.
                        currentState.copy(false, currentState.storeCode, state.data, state.data.take(3))
                    }
                }
                is DataState.Error -> {
                    // The payload holds the status code: 401 and 403 become events, anything else shows the message
                    state.apiError?.payload.toString().toIntOrNull()?.let { code ->
                        when (code) {
                            // The 401 and 403 branches only emit an event and leave state,
                            // including isLoading, unchanged.
                            Constants.UNAUTHORIZED -> setEvent(ZeroMaterialsViewEvent.Unauthorized.INSTANCE)
                            Constants.FORBIDDEN -> setEvent(ZeroMaterialsViewEvent.Forbidden.INSTANCE)
                            else -> setErrorMessage(state.apiError?.friendlyMessage)
                        }
                        // Returning Unit keeps let non-null, so the elvis fallback runs only for a
                        // non-numeric payload. For example, a null apiError gives "null",
                        // toIntOrNull returns null, and the message path runs.
                        Unit
                    } ?: setErrorMessage(state.apiError?.friendlyMessage)
                }
                is DataState.Loading -> {
                    // Previous data and errorMessage are kept while loading.
                    setState { currentState.copy(isLoading = true) }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun setErrorMessage(friendlyMessage: FriendlyMessage?) {
        // The state is set before ShowMessage, so the message is already in state when the event
        // is emitted.
        setState { currentState.copy(isLoading = false, errorMessage = friendlyMessage) }
        setEvent(ZeroMaterialsViewEvent.ShowMessage.INSTANCE)
    }

    fun onClearErrorMessage() {
        setState { currentState.copy(errorMessage = null) }
        setEvent(ZeroMaterialsViewEvent.HideMessage.INSTANCE)
    }
}
