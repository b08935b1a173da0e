package com.a101.sys.features.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.domain.viewstate.IViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseViewModel<State : IViewState, Event : IViewEvent> : ViewModel() {

    /**
     * Forced while _uiState is built in this base constructor, before subclass properties are
     * initialised.
     */
    private val initialState: State by lazy { createInitialState() }

    private val _uiState: MutableStateFlow<State> = MutableStateFlow(initialState)
    val uiState: StateFlow<State> get() = _uiState
    var currentState: State
        @JvmName("currentStateValue") get() = uiState.value
        private set(value) {
            _uiState.value = value
        }

    // The view models read the state as getCurrentState(); the getter above is renamed for it.
    fun getCurrentState(): State = currentState

    fun setState(reduce: State.() -> State) {
        // Callers on the main and IO threads reduce at once: a reduction that raced another is
        // made again on the newer state, so neither update is lost.
        _uiState.update { it.reduce() }
    }


    /**
     * Has no replay and no buffer, so events emitted with no collector are lost.
     */
    private val _uiEvent: MutableSharedFlow<Event> = MutableSharedFlow()
    val uiEvent: SharedFlow<Event> = _uiEvent.asSharedFlow()
    abstract fun createInitialState(): State
    abstract fun onTriggerEvent(event: Event)

    fun setEvent(event: Event) {
        viewModelScope.launch {
            _uiEvent.emit(event)
        }
    }


    suspend fun <T> call(flow: Flow<T>, completionHandler: (T) -> Unit = {}) {
        // Exceptions thrown by completionHandler run downstream of catch and are not caught.
        flow.catch { exception ->
            // Errors from the flow are ignored
        }.collect { completionHandler(it) }
    }

}
