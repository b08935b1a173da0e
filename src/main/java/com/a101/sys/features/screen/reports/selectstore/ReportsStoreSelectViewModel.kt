/*
 * Backs a store picker shown before opening a report. The screen name read from saved state
 * decides whether the financial turnover store/region toggle applies and whether a tutorial screen
 * name is looked up. Paged store lists are reloaded from the use case whenever the search text in
 * the UI state changes, and region pages are loaded at most once, on the first switch to REGION.
 * Other methods update modal state, emit navigation or error events, or read the stored access
 * token.
 */
package com.a101.sys.features.screen.reports.selectstore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.OrderAction
import com.a101.sys.domain.usecase.store.GetMyRegionsUseCase
import com.a101.sys.domain.usecase.store.GetMyStoresUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.a101.sys.utils.extensions.ifEmpty
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ReportsStoreSelectViewModel(
    val getMyStoresUseCase: GetMyStoresUseCase,
    private val getMyRegionsUseCase: GetMyRegionsUseCase,
    private val dataStoreManager: DataStoreManager,
    savedStateHandle: SavedStateHandle,
    private val featureSwitchUseCase: FeatureSwitchUseCase
) : BaseViewModel<ReportsStoreSelectViewState, ReportsStoreSelectViewEvent>() {

    init {
        // The screen name is stored first so that onStoreClick can forward it and
        // getShowTutorialButton can compare it.
        savedStateHandle.get<String>("initialScreenName")?.let { param ->
            setState {
                currentState.copy(
                    reportScreenName = param
                )
            }
            checkFinancialTurnoverReport(param)
        }
        viewModelScope.launch {
            setState {
                currentState.copy(isLoading = true)
            }
            // cachedIn keeps the loaded pages in viewModelScope, so they survive collector
            // restarts such as a recomposition.
            val pagingData = getMyStoresUseCase().cachedIn(viewModelScope)
            setState {
                currentState.copy(
                    storeList = pagingData,
                    isLoading = false
                )
            }
        }
        // distinctUntilChanged stops a query from reloading again when some other field of the
        // state changes. After a 1000 ms pause the latest query is used, so typing "abc" quickly
        // triggers one reload.
        viewModelScope.launch {
            // Reload stores for the search text; an empty text is applied without delay
            uiState.map { it.searchText }.distinctUntilChanged()
                .debounce { if (it.isEmpty()) 0L else 1000L }
                .collect { query ->
                    val pagingData = getMyStoresUseCase(
                        searchText = query.ifEmpty { null }
                    ).cachedIn(viewModelScope)
                    setState {
                        currentState.copy(
                            storeList = pagingData,
                        )
                    }
                }
        }
        // The tutorial lookup runs in a coroutine and reads reportScreenName from currentState
        // when that coroutine runs.
        getShowTutorialButton()
    }

    override fun createInitialState(): ReportsStoreSelectViewState {
        return ReportsStoreSelectViewState()
    }

    override fun onTriggerEvent(event: ReportsStoreSelectViewEvent) {
    }

    private fun checkFinancialTurnoverReport(param: String) {
        if (param == NavScreen.FinancialTurnoverReport.route) {
            setState {
                currentState.copy(
                    isFinancialTurnoverReportPage = true
                )
            }
        }
    }

    /**
     * Both conditions must hold: regions are fetched only in REGION mode, and only while
     * regionList is still null. Switching back and forth therefore reuses the first region pages.
     */
    private fun getMyRegions() {
        if (currentState.financialTurnoverReportType == FinancialTurnoverReportType.REGION &&
            currentState.regionList == null
        ) {
            setState {
                currentState.copy(isLoading = true)
            }
            viewModelScope.launch {
                val pagingData = getMyRegionsUseCase().cachedIn(viewModelScope)
                setState {
                    currentState.copy(
                        isLoading = false,
                        regionList = pagingData
                    )
                }
            }
        }
    }

    private fun getShowTutorialButton() = viewModelScope.launch {
        // Only the OrderTypeSelect screen gets a tutorial name. Every other screen gets an empty
        // string.
        val tutorialScreenName = if (currentState.reportScreenName != NavScreen.OrderTypeSelect.route) {
            ""
        } else {
            // "Siparis" is passed to the project's ifEmpty extension as the fallback for the
            // feature switch result.
            featureSwitchUseCase.isEnabled(OrderAction.TutorialAction).ifEmpty("Siparis")
        }
        setState {
            currentState.copy(
                tutorialScreenName = tutorialScreenName,
            )
        }
    }

    fun checkErrorState(type: Exception) {
        // Only these two exception types produce an event. Any other exception is ignored here.
        when (type) {
            is ForbiddenVpnException -> {
                setEvent(ReportsStoreSelectViewEvent.Forbidden)
            }
            is UnauthorizedAccessException -> {
                setEvent(ReportsStoreSelectViewEvent.Unauthorized)
            }
        }
    }

    fun getBearerToken(): String {
        // runBlocking blocks the calling thread until the token flow emits once. A null token is
        // returned as an empty string.
        return runBlocking {
            dataStoreManager.getAccessToken.first().orEmpty()
        }
    }

    fun hideDialog() {
        setState {
            currentState.copy(
                modalState = ReportsStoreModalState.NONE
            )
        }
        setEvent(ReportsStoreSelectViewEvent.HideModal)
    }

    fun onChangeFinancialTurnoverReportType() {
        // Picks the first constant, in declaration order, whose name differs from the current one,
        // so two constants flip back and forth. If every constant had the current name, STORE
        // would be used.
        val selected = FinancialTurnoverReportType.values()
            .firstOrNull { it.name != currentState.financialTurnoverReportType.name }
            ?: FinancialTurnoverReportType.STORE
        setState {
            currentState.copy(
                financialTurnoverReportType = selected
            )
        }
        // Called after the state change so that getMyRegions sees the newly selected type.
        getMyRegions()
    }

    fun onSearchQueryChanged(query: String) {
        // Only updates searchText. The debounced collector in init does the actual reload.
        viewModelScope.launch {
            setState {
                currentState.copy(
                    searchText = query
                )
            }
        }
    }

    fun onStoreClick(storeData: StoreData) {
        // Forwards the report screen name with the store code so the next screen knows which
        // report to open.
        setEvent(
            ReportsStoreSelectViewEvent.NavigateToSelected(
                storeData.storeCode,
                currentState.reportScreenName
            )
        )
    }

    fun showHelpDialog() {
        setState {
            currentState.copy(
                modalState = ReportsStoreModalState.HELP
            )
        }
        setEvent(ReportsStoreSelectViewEvent.ShowModal)
    }
}
