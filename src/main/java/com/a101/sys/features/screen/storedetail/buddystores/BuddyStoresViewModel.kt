/*
 * Loads the buddy-store list for one store and mirrors the load's progress into the screen state.
 * The store id arrives as a string under the "sapRegister" saved-state key. It is written into
 * state and passed to the use case. The use case's flow of DataState values is then collected, and
 * each emission replaces part of the current state through copy.
 */
package com.a101.sys.features.screen.storedetail.buddystores

import com.a101.sys.data.model.store.BuddyStoresPayload
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.storedetail.GetBuddyStoresUseCase
import com.a101.sys.features.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BuddyStoresViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getBuddyStoresUseCase: GetBuddyStoresUseCase,
) : BaseViewModel<BuddyStoresViewState, BuddyStoresViewEvent>() {

    init {
        // If the key is absent, nothing is loaded and sapRegister keeps its default of 0.
        savedStateHandle.get<String>("sapRegister")?.let { id ->
            setState { currentState.copy(sapRegister = id.toInt()) }
            getData(id.toInt())
        }
    }

    override fun createInitialState(): BuddyStoresViewState {
        return BuddyStoresViewState()
    }

    override fun onTriggerEvent(event: BuddyStoresViewEvent) {

    }

    /**
     * Runs in viewModelScope, so collection stops when the view model is cleared.
     */
    private fun getData(sapRegister: Int) = viewModelScope.launch {
        getBuddyStoresUseCase(sapRegister).collect { response ->
            when (response) {
                is DataState.Error -> setState {
                    // An error keeps any previously loaded data and only changes the flags.
                    currentState.copy(
                        isLoading = false,
                        isError = true
                    )
                }

                is DataState.Loading -> setState {
                    currentState.copy(
                        isLoading = true
                    )
                }

                is DataState.Success -> setState {
                    // Success replaces data with the payload and clears both flags.
                    currentState.copy(
                        data = response.data as BuddyStoresPayload?,
                        isLoading = false,
                        isError = false
                    )
                }
            }
        }
    }
}
