/*
 * Shows a searchable, paged list of store audits and turns user actions into navigation events or
 * error-dialog state. The init block reads the form title and audit type from saved state, then
 * watches `searchText` in `uiState`. Each settled, changed query rebuilds the paged list through
 * `refreshList`, which caches the new flow in its own child job and cancels the previous one. A
 * feature switch decides `canMakeAudit`. Clicking an ongoing audit first fetches its status before
 * navigating, and dismissing the error dialog reloads the list.
 */
package com.a101.sys.features.screen.catomaudit.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditStoreListDialogState
import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase
import com.a101.sys.domain.usecase.audit.GetStoreAuditListUseCase
import com.a101.sys.domain.usecase.audit.StoreAudit
import com.a101.sys.domain.usecase.auth.CatomAuditAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CatomListViewModel(
    savedStateHandle: SavedStateHandle,
    private val getStoreAuditListUseCase: GetStoreAuditListUseCase,
    private val getAuditStatusUseCase: GetAuditStatusUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase
): BaseViewModel<CatomListViewState, CatomListViewEvent>() {

    /**
     * Job that owns the scope the current paged flow is cached in; each refresh replaces it.
     */
    private var pagingJob: Job? = null

    init {
        val formTitle = savedStateHandle.get<String>("formTitle") ?: "Mağaza Denetimi"
        // A non-numeric `type` argument makes `toInt()` throw `NumberFormatException` here.
        val type = savedStateHandle.get<String>("type")?.toInt() ?: 8
        setState {
            currentState.copy(
                type = type,
                formTitle = formTitle
            )
        }
        // `distinctUntilChanged` means a repeated text triggers one refresh; debounce is 0 for
        // empty text, so clearing reloads at once, otherwise typing "a" then "ab" within 500 ms
        // refreshes only for "ab".
        viewModelScope.launch {
            uiState.map {
                it.searchText
            }.distinctUntilChanged().debounce {
                if (it.length == 0) {
                    0L
                } else {
                    500L
                }
            }
                .collect {
                    refreshList(it)
                }
        }
        initFeatureSwitch()
    }


    override fun onTriggerEvent(event: CatomListViewEvent) {}

    override fun createInitialState(): CatomListViewState = CatomListViewState()

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun initFeatureSwitch() {
        viewModelScope.launch {
            // `canMakeAudit` keeps its initial value until this suspending check returns.
            val isEnabled = featureSwitchUseCase.isEnabled(CatomAuditAction.CatomAuditStart)
            setState {
                currentState.copy(
                    canMakeAudit = isEnabled
                )
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun initSearchText() {
        viewModelScope.launch {
            uiState.map {
                it.searchText
            }.distinctUntilChanged().debounce {
                if (it.length == 0) {
                    0L
                } else {
                    500L
                }
            }
                .collect {
                    refreshList(it)
                }
        }
    }

    private suspend fun refreshList(query: String) {
        val previousJob = pagingJob
        // Child of the ViewModel's job, so the cached flow is also cancelled when the ViewModel is
        // cleared.
        val job = Job(viewModelScope.coroutineContext[Job])
        pagingJob = job
        // An empty query is sent as null, not as an empty search string.
        val pagedFlow = getStoreAuditListUseCase(
            searchText=if (query.isEmpty()) null else query,
            auditFormId = currentState.type
        ).cachedIn(CoroutineScope(viewModelScope.coroutineContext + job))
        setState {
            currentState.copy(storeAuditFlow = pagedFlow)
        }
        // The old cache scope is cancelled only after state points at the new flow.
        previousJob?.cancel()
    }

    /**
     * Any other exception type emits no event.
     */
    fun checkErrorState(type: Exception) {
        when (type) {
            is ForbiddenVpnException -> {
                setEvent(CatomListViewEvent.Forbidden)
            }
            is UnauthorizedAccessException -> {
                setEvent(CatomListViewEvent.Unauthorized)
            }
        }
    }

    fun onAuditActionClick(storeAudit: StoreAudit) {
        // An ongoing audit with a null `activeAuditId` does nothing on click.
        if (storeAudit.isOngoing) {
            storeAudit.activeAuditId?.let {
                viewModelScope.launch {
                    // Error emissions open the remote-error dialog with the API's friendly
                    // message; Success navigates with the audit id and the returned status data;
                    // Loading changes nothing.
                    getAuditStatusUseCase(it).collect { state ->
                        when(state) {
                            is DataState.Loading -> {

                            }
                            is DataState.Error -> {
                                setState {
                                    currentState.copy(loading = false, friendlyMessage = state.apiError?.friendlyMessage,
                                        dialogState = AuditStoreListDialogState.REMOTE_ERROR, showDialog = true)
                                }
                            }
                            is DataState.Success -> {
                                val data = state.data

                                setEvent(CatomListViewEvent.NavigateToAudit(storeAudit.storeCode, storeAudit.storeName, it, data, currentState.type))
                            }
                        }
                    }
                }
            }
        } else {
            // Audits that are not ongoing navigate straight away with id 0 and `false` instead of
            // fetched status.
            viewModelScope.launch {
                setEvent(
                    CatomListViewEvent.NavigateToAudit(storeAudit.storeCode, storeAudit.storeName, 0, false, currentState.type)
                )
            }
        }
    }

    fun onClearQuery() {
        onSearchQueryChange("")
    }

    fun onSearchQueryChange(query: String) {
        setState {
            currentState.copy(
                searchText = query
            )
        }
    }

    /**
     * A null `activeAuditId` is passed as 0 through `orZero`.
     */
    fun onStoreClick(storeAudit: StoreAudit) {
        setEvent(CatomListViewEvent.NavigateToStoreAudit(
            storeAudit.storeCode,
            storeAudit.storeName,
            storeAudit.isOngoing, storeAudit.activeAuditId.orZero()
        ))
    }

    /**
     * Reloads with the current text directly, bypassing the debounce and the distinct check, so
     * the same query can be fetched again.
     */
    fun refreshPage() {
        viewModelScope.launch {
            refreshList(currentState.searchText)
        }
    }

    /**
     * Clears the dialog fields before reloading, so the reload starts with no dialog shown.
     */
    fun remoteErrorDialogDismiss() {
        setState {
            currentState.copy(
                friendlyMessage = null,
                dialogState = AuditStoreListDialogState.NONE,
                showDialog = false
            )
        }
        refreshPage()
    }


}
