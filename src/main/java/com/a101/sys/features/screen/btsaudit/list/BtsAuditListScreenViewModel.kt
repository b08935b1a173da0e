/*
 * Backs a paged list of store audits whose form title and audit form id come from saved navigation
 * arguments. Search text is written to state, and a collector on that state debounces it and calls
 * refreshList, which swaps in a new storeAuditFlow only while online. Taps on a store or an audit
 * action become navigation events, and an ongoing audit first has its status fetched so the result
 * can travel with the event. Offline and remote failures are shown through dialog state, and
 * dismissing the dialog clears it and reloads the list.
 */
package com.a101.sys.features.screen.btsaudit.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.utils.NetworkUtil
import com.a101.sys.domain.datastate.audit.AuditStoreListDialogState
import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase
import com.a101.sys.domain.usecase.audit.GetStoreAuditListUseCase
import com.a101.sys.domain.usecase.audit.StoreAudit
import com.a101.sys.domain.usecase.auth.BtsAuditAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BtsAuditListScreenViewModel(
    savedStateHandle: SavedStateHandle,
    private val getStoreAuditListUseCase: GetStoreAuditListUseCase,
    private val getAuditStatusUseCase: GetAuditStatusUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val networkUtil: NetworkUtil
) : BaseViewModel<BtsListViewState, BtsListViewEvent>() {

    init {
        // A missing title falls back to a fixed label and a missing type to 5, but toInt throws
        // NumberFormatException if the saved type string is not numeric.
        val title = savedStateHandle.get<String?>("formTitle")
            ?: "Mağaza Denetimi"

        val type = savedStateHandle.get<String?>("type")
            ?.toInt()
            ?: 5

        // The type is stored before initSearchText starts collecting, so the first refreshList
        // sends it as auditFormId.
        setState {
            getCurrentState().copy(
                type = type,
                formTitle = title
            )
        }

        initSearchText()
        initFeatureSwitch()
    }

    override fun onTriggerEvent(event: BtsListViewEvent) {

    }

    override fun createInitialState(): BtsListViewState {
        return BtsListViewState()
    }

    fun onSearchQueryChange(query: String) {
        setState {
            getCurrentState().copy(searchText = query)
        }
    }

    fun onClearQuery() {
        onSearchQueryChange("")
    }

    private fun initFeatureSwitch() {
        viewModelScope.launch {
            val audit = featureSwitchUseCase.isEnabled(BtsAuditAction.BtsAuditStart)
            setState { getCurrentState().copy(canMakeAudit = audit) }
        }
    }

    private fun initSearchText() {
        viewModelScope.launch {
            uiState
                .map { it.searchText }
                .distinctUntilChanged()
                // A cleared query refreshes immediately; typing is debounced
                .debounce {
                    // Typing "a" then "ab" within 500 ms loads only "ab", while a repeated value
                    // never reaches here because distinctUntilChanged drops it.
                    if (it.isEmpty()) 0 else 500
                }.collect {
                    refreshList(it)
                }
        }
    }

    private suspend fun refreshList(searchText: String) {
        // Offline, the previous paging flow stays in state and nothing is reported.
        if (!networkUtil.isOnline()) return
        // An empty query is sent as null, and cachedIn keeps the loaded pages in viewModelScope so
        // collectors of this flow share them.
        val pagedFlow = getStoreAuditListUseCase(searchText = searchText.ifEmpty { null }, auditFormId = getCurrentState().type).cachedIn(
            scope = viewModelScope
        )
        setState {
            getCurrentState().copy(
                storeAuditFlow = pagedFlow
            )
        }
    }

    /**
     * Only these two exception types produce an event, and any other exception is ignored.
     */
    fun checkErrorState(type: Exception) {
        if (type is ForbiddenVpnException) {
            setEvent(BtsListViewEvent.Forbidden)
        } else if (type is UnauthorizedAccessException) {
            setEvent(BtsListViewEvent.Unauthorized)
        }
    }


    fun onStoreClick(storeAudit: StoreAudit) {
        // A null activeAuditId is sent as 0.
        setEvent(BtsListViewEvent.NavigateToStoreAudit(storeAudit.storeCode, storeAudit.storeName, storeAudit.isOngoing, storeAudit.activeAuditId.orZero()))
    }

    fun onAuditActionClick(storeAudit: StoreAudit) {
        if (!networkUtil.isOnline()) {
            setState { getCurrentState().copy(loading = false, dialogState = AuditStoreListDialogState.CONNECTION_ERROR, showDialog = true) }
            return
        }

        if (storeAudit.isOngoing) {
            // An ongoing audit with a null id returns without any event or dialog.
            var activeAuditId = storeAudit.activeAuditId ?: return
            viewModelScope.launch {
                // Error emissions open the remote error dialog with the API message, Success
                // navigates with the fetched status data, and any other DataState is ignored.
                getAuditStatusUseCase(activeAuditId).collect { dataState ->
                    when (dataState) {
                        is DataState.Error -> setState {
                            getCurrentState().copy(
                                loading = false,
                                dialogState = AuditStoreListDialogState.REMOTE_ERROR, showDialog = true,
                                friendlyMessage = dataState.apiError?.friendlyMessage
                            )
                        }

                        is DataState.Success -> {
                            setEvent(BtsListViewEvent.NavigateToAudit(storeAudit.storeCode, storeAudit.storeName, activeAuditId, dataState.data, getCurrentState().type))
                        }

                        else -> {}
                    }
                }
            }
        } else {
            viewModelScope.launch {
                // A new audit is opened with id 0 and false in place of fetched status data.
                setEvent(BtsListViewEvent.NavigateToAudit(storeAudit.storeCode, storeAudit.storeName, 0, false, getCurrentState().type))
            }
        }
    }

    fun refreshPage() {
        viewModelScope.launch {
            refreshList(getCurrentState().searchText)
        }
    }

    /**
     * The search text is left unchanged, so refreshPage reloads with the same query.
     */
    fun remoteErrorDialogDismiss() {
        setState { getCurrentState().copy(friendlyMessage = null, dialogState = AuditStoreListDialogState.NONE, showDialog = false) }
        refreshPage()
    }
}
