/*
 * Drives a searchable, paged list of store audits and turns user actions into navigation events.
 * The search text kept in the view state feeds a collector that rebuilds the paging flow and
 * stores it back in the state. A feature switch decides whether new audits may be made. Choosing
 * an ongoing audit first fetches its status and then navigates, while a failed fetch opens an
 * error dialog. Dismissing that dialog reloads the list.
 */
package com.a101.sys.features.screen.audit.storelist

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditStoreListDialogState
import com.a101.sys.domain.datastate.audit.AuditStoreListViewState
import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase
import com.a101.sys.domain.usecase.audit.GetStoreAuditListUseCase
import com.a101.sys.domain.usecase.audit.StoreAudit
import com.a101.sys.domain.usecase.auth.AuditAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.ForbiddenVpnException
import com.a101.sys.utils.UnauthorizedAccessException
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.a101.sys.features.ui.DEFAULT_DEBOUNCE_MS

@OptIn(FlowPreview::class)
class AuditStoreListViewModel(
    private val getStoreAuditListUseCase: GetStoreAuditListUseCase,
    private val getAuditStatusUseCase: GetAuditStatusUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
) : BaseViewModel<AuditStoreListViewState, AuditStoreListViewEvent>() {

    override fun createInitialState(): AuditStoreListViewState = AuditStoreListViewState()

    init {
        viewModelScope.launch {
            // Reload the list when the search text changes; typing is debounced, clearing is immediate
            uiState.map { it.searchText }
                .distinctUntilChanged()
                .debounce { if (it.isEmpty()) 0L else DEFAULT_DEBOUNCE_MS }
                .collect {
                    refreshList(it)
                }
        }
        // Runs in its own coroutine, so the switch lookup and the search collector proceed
        // concurrently.
        initFeatureSwitch()
    }

    private fun initFeatureSwitch() {
        viewModelScope.launch {
            val isEnabled = featureSwitchUseCase.isEnabled(AuditAction.Create)
            setState { currentState.copy(CanMakeAudit = isEnabled) }
        }
    }

    private suspend fun refreshList(query: String) {
        // An empty query is sent as null, so the use case gets no filter. Each call builds a new
        // paging flow, and cachedIn keeps its loaded pages for as long as viewModelScope lives.
        val pagedList = getStoreAuditListUseCase(query.takeIf { it.isNotEmpty() }, null)
            .cachedIn(viewModelScope)
        setState { currentState.copy(storeAuditFlow = pagedList) }
    }

    /**
     * Only the VPN and unauthorized exceptions become events. Any other exception is ignored here.
     */
    fun checkErrorState(type: Exception) {
        when (type) {
            is ForbiddenVpnException -> {
                setEvent(AuditStoreListViewEvent.Forbidden)
            }

            is UnauthorizedAccessException -> {
                setEvent(AuditStoreListViewEvent.Unauthorized)
            }

            else -> {}
        }
    }

    fun onAuditActionClick(storeAudit: StoreAudit) {
        if (storeAudit.isOngoing) {
            // An ongoing audit with a null activeAuditId does nothing on click.
            storeAudit.activeAuditId?.let { activeAuditId ->
                viewModelScope.launch {
                    val auditId = activeAuditId.toInt()
                    // Each emission is handled. Loading changes nothing, Error closes loading and
                    // shows the REMOTE_ERROR dialog with the API's friendly message (null when
                    // there is no apiError), and Success navigates.
                    getAuditStatusUseCase(auditId).collect { dataState ->
                        when (dataState) {
                            is DataState.Error -> {
                                setState {
                                    currentState.copy(
                                        loading = false,
                                        friendlyMessage = dataState.apiError?.friendlyMessage,
                                        dialogState = AuditStoreListDialogState.REMOTE_ERROR,
                                        showDialog = true
                                    )
                                }
                            }

                            is DataState.Loading -> {}

                            is DataState.Success -> {
                                // The fetched status data travels with the navigation, together
                                // with the converted audit id.
                                setEvent(
                                    AuditStoreListViewEvent.NavigateToAudit(
                                        storeAudit.storeCode,
                                        storeAudit.storeName,
                                        auditId,
                                        dataState.data
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // A store without an ongoing audit navigates at once, with audit id 0 and false
            // instead of a fetched status.
            viewModelScope.launch {
                setEvent(
                    AuditStoreListViewEvent.NavigateToAudit(
                        storeAudit.storeCode,
                        storeAudit.storeName,
                        0,
                        false
                    )
                )
            }
        }
    }

    fun onClearQuery() {
        // Setting the text to empty makes the search collector reload without delay and without a
        // filter.
        onSearchQueryChange("")
    }

    fun onSearchQueryChange(query: String) {
        setState { currentState.copy(searchText = query) }
    }

    fun onStoreClick(storeAudit: StoreAudit) {
        // orZero turns a missing activeAuditId into 0, so a store with no active audit navigates
        // with id 0.
        setEvent(
            AuditStoreListViewEvent.NavigateToStoreAudit(
                storeAudit.storeCode,
                storeAudit.storeName,
                storeAudit.isOngoing,
                storeAudit.activeAuditId.orZero()
            )
        )
    }

    fun refreshPage() {
        viewModelScope.launch {
            // Calls refreshList directly, skipping debounce and distinctUntilChanged, so the list
            // reloads even when the text is unchanged.
            refreshList(currentState.searchText)
        }
    }

    fun remoteErrorDialogDismiss() {
        // Clears the message and dialog fields together so no stale error text remains for the
        // next dialog.
        setState {
            currentState.copy(
                friendlyMessage = null,
                dialogState = AuditStoreListDialogState.NONE,
                showDialog = false
            )
        }
        // Reloads after dismissal so the list reflects the server's current state.
        refreshPage()
    }

    override fun onTriggerEvent(event: AuditStoreListViewEvent) {
    }
}
