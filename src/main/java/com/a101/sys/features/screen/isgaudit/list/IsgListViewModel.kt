/*
 * Shows a paged, searchable list of store audits and turns taps on its rows into navigation
 * events. At start-up a saved "type" argument picks the audit form id. Each change to the search
 * text in the UI state rebuilds the paged flow through refreshList, which stores it back in state.
 * The create-audit feature switch and the user's brand are loaded in parallel with this. Tapping
 * an ongoing audit first fetches its status. If that fetch fails, an error dialog opens, and
 * dismissing it clears the dialog and reloads the list.
 */
package com.a101.sys.features.screen.isgaudit.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditStoreListDialogState
import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase
import com.a101.sys.domain.usecase.audit.GetStoreAuditListUseCase
import com.a101.sys.domain.usecase.audit.StoreAudit
import com.a101.sys.domain.usecase.auth.AuditAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class IsgListViewModel(
    savedStateHandle: SavedStateHandle,
    private val getStoreAuditListUseCase: GetStoreAuditListUseCase,
    private val getAuditStatusUseCase: GetAuditStatusUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val brandUseCase: GetUserBrandUseCase
) : BaseViewModel<IsgListViewState, IsgListViewEvent>() {

    override fun createInitialState(): IsgListViewState {
        return IsgListViewState()
    }

    init {
        // When the "type" argument is missing, type keeps the initial state's value; any string
        // other than "Store" maps to 3.
        savedStateHandle.get<String>("type")?.let { type ->
            setState {
                currentState.copy(
                    // 2 = store audit, 3 = any other audit type
                    type = if (type == "Store") 2 else 3
                )
            }
        }

        viewModelScope.launch {
            // Mapping to searchText plus distinctUntilChanged means updates to other fields, such
            // as loading or dialog flags, never rebuild the list. Empty text is applied at once,
            // so clearing the search reloads immediately. Typing "ab" quickly yields a single
            // refresh 500 ms after the last key.
            uiState.map { it.searchText }
                .distinctUntilChanged()
                .debounce { text ->
                    if (text.isEmpty()) 0L else 500L
                }
                .collect { query ->
                    refreshList(query)
                }
        }
        initFeatureSwitch()
    }

    private fun initFeatureSwitch() {
        viewModelScope.launch {
            // Both lookups run one after the other and are written in a single setState, so the
            // state never holds one without the other.
            val isCanAudit = featureSwitchUseCase.isEnabled(AuditAction.Create)
            val brands = brandUseCase()
            setState {
                currentState.copy(
                    CanMakeAudit = isCanAudit,
                    brand = brands
                )
            }
        }
    }

    private suspend fun refreshList(query: String) {
        // Empty text becomes null, so the use case receives no search filter rather than an empty
        // one.
        val finalQuery = query.takeIf { it.isNotEmpty() }
        // Every call builds a new flow that replaces the previous one in state. cachedIn ties the
        // loaded pages to viewModelScope, so they survive recollection by the UI.
        val pagedFlow = getStoreAuditListUseCase(
            searchText = finalQuery,
            auditFormId = currentState.type
        ).cachedIn(viewModelScope)
        setState {
            currentState.copy(
                storeAuditFlow = pagedFlow
            )
        }
    }

    /**
     * Only the two known exceptions produce an event; any other exception is ignored.
     */
    fun checkErrorState(type: Exception) {
        when (type) {
            is ForbiddenVpnException -> setEvent(IsgListViewEvent.Forbidden)
            is UnauthorizedAccessException -> setEvent(IsgListViewEvent.Unauthorized)
            else -> {}
        }
    }

    fun onStoreClick(storeAudit: StoreAudit) {
        setEvent(
            IsgListViewEvent.NavigateToStoreAudit(
                storeCode = storeAudit.storeCode,
                storeName = storeAudit.storeName,
                hasOngoingAudit = storeAudit.isOngoing,
                currentAuditId = storeAudit.activeAuditId.orZero()
            )
        )
    }

    fun onAuditActionClick(storeAudit: StoreAudit) {
        if (storeAudit.isOngoing) {
            // An ongoing audit whose activeAuditId is null does nothing at all.
            storeAudit.activeAuditId?.toInt()?.let { auditId ->
                viewModelScope.launch {
                    // Loading emissions are ignored. On success the returned data becomes
                    // hasOngoingAudit, and type is read from the state at the moment of emission.
                    getAuditStatusUseCase(auditId).collect { res ->
                        when (res) {
                            is DataState.Error -> {
                                setState {
                                    currentState.copy(
                                        loading = false,
                                        friendlyMessage = res.apiError?.friendlyMessage,
                                        dialogState = AuditStoreListDialogState.REMOTE_ERROR,
                                        showDialog = true
                                    )
                                }
                            }

                            is DataState.Loading -> {}
                            is DataState.Success -> {
                                setEvent(
                                    IsgListViewEvent.NavigateToAudit(
                                        storeCode = storeAudit.storeCode,
                                        storeName = storeAudit.storeName,
                                        auditId = auditId,
                                        hasOngoingAudit = res.data,
                                        type = currentState.type
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // A store with no ongoing audit navigates straight to a new audit with id 0.
            viewModelScope.launch {
                setEvent(
                    IsgListViewEvent.NavigateToAudit(
                        storeCode = storeAudit.storeCode,
                        storeName = storeAudit.storeName,
                        auditId = 0,
                        hasOngoingAudit = false,
                        type = currentState.type
                    )
                )
            }
        }
    }

    /**
     * Reloads with the current search text, bypassing the debounce, and rebuilds even when the
     * text is unchanged.
     */
    fun refreshPage() {
        viewModelScope.launch {
            refreshList(query = currentState.searchText)
        }
    }

    fun onSearchQueryChange(query: String) {
        // Only updates the state; the collector started in init performs the actual reload.
        setState { currentState.copy(searchText = query) }
    }

    fun onClearQuery() {
        onSearchQueryChange("")
    }

    override fun onTriggerEvent(event: IsgListViewEvent) {}

    fun remoteErrorDialogDismiss() {
        setState {
            currentState.copy(
                friendlyMessage = null,
                dialogState = AuditStoreListDialogState.NONE,
                showDialog = false
            )
        }
        // After the error dialog closes, the list is reloaded so the user sees fresh data.
        refreshPage()
    }
}
