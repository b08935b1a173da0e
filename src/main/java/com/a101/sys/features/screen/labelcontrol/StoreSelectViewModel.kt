/*
 * Drives a store picker screen. A pipeline started at construction watches the search text in
 * state, loads a paged store list for each distinct, debounced value, and writes that list back to
 * state. User actions either change state (search text, modal kind, help-action visibility) or
 * emit one-off events for navigation, modals and access errors.
 */
package com.a101.sys.features.screen.labelcontrol

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.StoreSelectAction
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class StoreSelectViewModel(
    val getMyStoresUseCase: GetMyStoresUseCase,
    private val dataStoreManager: DataStoreManager,
    val featureSwitchUseCase: FeatureSwitchUseCase,
) : BaseViewModel<StoreSelectViewState, StoreSelectViewEvent>() {

    init {
        // Runs for the life of the view model. A blank query is sent to the use case as null. Each
        // result is cached in viewModelScope so that collecting it again in the UI reuses the
        // loaded pages instead of reloading them.
        viewModelScope.launch {
            // An empty query reloads at once; typed text waits until input pauses
            uiState.map { it.searchText }.distinctUntilChanged().debounce { if (it.isEmpty()) 0L else 2000L }
                .collect { search ->
                    getMyStoresUseCase.invoke(search.ifEmpty { null }).let { newResults ->
                        newResults.cachedIn(viewModelScope).let { pagedStores ->
                            setState {
                                currentState.copy(storeListFlow = pagedStores)
                            }
                        }
                    }
                }
        }
    }

    override fun createInitialState(): StoreSelectViewState {
        return StoreSelectViewState()
    }

    override fun onTriggerEvent(event: StoreSelectViewEvent) {}

    /**
     * Only these two exception types produce an event; any other exception is ignored here.
     */
    fun checkErrorState(type: Exception) {
        if (type is ForbiddenVpnException) {
            setEvent(StoreSelectViewEvent.Forbidden)
        } else if (type is UnauthorizedAccessException) {
            setEvent(StoreSelectViewEvent.Unauthorized)
        }
    }

    /**
     * Blocks the calling thread until the data store gives its first token value; a null token
     * becomes an empty string.
     */
    fun getBearerToken(): String {
        return runBlocking { dataStoreManager.getAccessToken.first().orEmpty() }
    }

    /**
     * Clears the modal in state first, then emits an event so the UI can close it.
     */
    fun hideDialog() {
        setState {
            currentState.copy(modalState = StoreSelectModalState.NONE)
        }
        setEvent(StoreSelectViewEvent.HideModal)
    }

    /**
     * Changing searchText is what triggers the reload pipeline in init.
     */
    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch {
            setState { currentState.copy(searchText = query) }
        }
    }

    fun onStoreClick(storeData: StoreData) {
        setEvent(
            StoreSelectViewEvent.NavigateToSelected(storeData.storeCode)
        )
    }

    /**
     * Only "LabelControl" and "ShowPrice" can enable the help action; any other name hides it.
     */
    fun setScreenName(screenName: String) = viewModelScope.launch {
        val isEnabled = when (screenName) {
            "LabelControl" -> featureSwitchUseCase.isEnabled(StoreSelectAction.LabelControlHelpAction)
            "ShowPrice" -> featureSwitchUseCase.isEnabled(StoreSelectAction.ShowPriceHelpAction)
            else -> false
        }
        setState { currentState.copy(isVisibleHelpAction = isEnabled) }
    }

    fun showHelpDialog() {
        setState {
            currentState.copy(modalState = StoreSelectModalState.HELP)
        }
        setEvent(StoreSelectViewEvent.ShowModal)
    }
}
