/*
 * Backs the take-action screen. The initial state is a fresh default and events are ignored.
 * redirect reads the request number from the saved state handle and passes it to the use case.
 */
package com.a101.sys.features.screen.specto.spectotakeaction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.specto.SpectoGetAllOpenRequestsUseCase
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class SpectoTakeActionViewModel(
    private val spectoGetAllOpenRequestsUseCase: SpectoGetAllOpenRequestsUseCase,
    private val savedStateHandle: SavedStateHandle
) :
    BaseViewModel<SpectoTakeActionViewState, IViewEvent>() {

    override fun createInitialState(): SpectoTakeActionViewState {
        return SpectoTakeActionViewState()
    }

    override fun onTriggerEvent(event: IViewEvent) {}

    /** Redirects the complaint whose request number the detail handed on, then [done] once the server took it. */
    fun redirect(done: () -> Unit) = viewModelScope.launch {
        // If there is no requestNo entry, nothing runs and done is never called. Otherwise done
        // fires for each Success the flow emits, and all other states are ignored.
        savedStateHandle.get<String>("requestNo")?.let { requestNo ->
            spectoGetAllOpenRequestsUseCase(requestNo).collect { if (it is DataState.Success) done() }
        }
    }
}
