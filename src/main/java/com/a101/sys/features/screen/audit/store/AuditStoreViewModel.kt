/*
 * Drives the store audit-history screen by seeding view state from navigation arguments, exposing
 * a paged audit list and turning taps into one-off navigation events. The init block copies
 * AuditStoreArgs into state and builds the paged flow from the stored store code and form id. A
 * separate coroutine loads the create-audit switch and the user's brand. Continuing an ongoing
 * audit first checks its status remotely. That check either navigates, raises Unauthorized or
 * Forbidden, or shows an error dialog that remoteErrorDialogDismiss clears.
 */
package com.a101.sys.features.screen.audit.store

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditListViewState
import com.a101.sys.domain.datastate.audit.AuditStoreListDialogState
import com.a101.sys.domain.usecase.audit.GetAuditListUseCase
import com.a101.sys.domain.usecase.audit.GetAuditStatusUseCase
import com.a101.sys.domain.usecase.auth.AuditAction
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.GetUserBrandUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class AuditStoreViewModel(
    savedStateHandle: SavedStateHandle,
    private val getAuditListUseCase: GetAuditListUseCase,
    private val getAuditStatusUseCase: GetAuditStatusUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    private val brandUseCase: GetUserBrandUseCase,
) : BaseViewModel<AuditListViewState, AuditListViewEvent>() {

    /**
     * Reads the screen's navigation arguments from the saved state handle once, when the view
     * model is built.
     */
    private val auditStoreArgs = AuditStoreArgs(savedStateHandle)

    init {
        // Runs in its own coroutine, so canMakeAudit and brand reach state independently of the
        // list load below, each update copying whatever state is current at that moment.
        initFeatureSwitch()
        viewModelScope.launch {
            // A missing auditFormId falls back to 0, and loading stays true until the paged flow
            // is published.
            setState {
                copy(
                    loading = true,
                    currentAuditId = auditStoreArgs.currentAuditId,
                    isComeFromStoreDetail = auditStoreArgs.isComeFromStoreDetail,
                    storeCode = auditStoreArgs.storeCode,
                    storeName = auditStoreArgs.storeName,
                    auditFormId = auditStoreArgs.auditFormId ?: 0,
                    hasOngoingAudit = auditStoreArgs.hasAudit,
                    isScoreVisible = auditStoreArgs.isScoreVisible,
                )
            }

            // The query reads storeCode and auditFormId back from the state just written, with no
            // search text. cachedIn keeps loaded pages in viewModelScope so a collector that
            // resubscribes reuses them instead of reloading.
            val pagedFlow = getAuditListUseCase.invoke(
                searchText = null,
                storeCode = currentState.storeCode,
                auditFormId = currentState.auditFormId
            )
                .cachedIn(viewModelScope)

            // Publishing the flow also clears loading. Pages are fetched only once the UI collects
            // auditHistoryFlow.
            setState {
                currentState.copy(loading = false, auditHistoryFlow = pagedFlow)
            }
        }
    }

    override fun onTriggerEvent(event: AuditListViewEvent) {

    }

    override fun createInitialState(): AuditListViewState {
        return AuditListViewState()
    }

    private fun initFeatureSwitch() {
        viewModelScope.launch {
            // The create-audit permission comes from the feature switch for AuditAction.Create and
            // is stored as canMakeAudit.
            val canMakeAudit = featureSwitchUseCase.isEnabled(AuditAction.Create)
            val brand = brandUseCase.invoke()

            setState {
                currentState.copy(
                    canMakeAudit = canMakeAudit,
                    brand = brand
                )
            }
        }
    }

    fun onAuditClick(auditId: Int) {
        setEvent(AuditListViewEvent.NavigateToAuditAnswers(auditId))
    }

    /**
     * Navigates to the audit when none is ongoing.
     * Else, the audit status is checked remotely first.
     */
    fun onStartOrContinueAudit() {
        viewModelScope.launch {
            // With no ongoing audit, navigation to currentAuditId needs no remote check.
            when (currentState.hasOngoingAudit) {
                false -> setEvent(AuditListViewEvent.NavigateToAudit(currentState.currentAuditId))
                true -> {
                    // Every emission is handled: Success navigates to the same audit, an error is
                    // mapped below, and any other state is ignored. Each call launches its own
                    // collector, which suspends until the flow completes.
                    getAuditStatusUseCase.invoke(currentState.currentAuditId).collect { state ->
                        when (state) {
                            is DataState.Error -> {
                                // The error payload carries the HTTP status code
                                state.apiError?.payload?.toString()?.toIntOrNull()?.let { code ->
                                    when (code) {
                                        // Only a payload whose text parses as an Int reaches this
                                        // when. A matching code sends a session event instead of
                                        // showing a dialog.
                                        Constants.UNAUTHORIZED -> {
                                            setEvent(AuditListViewEvent.Unauthorized)
                                        }

                                        Constants.FORBIDDEN -> {
                                            setEvent(AuditListViewEvent.Forbidden)
                                        }

                                        else -> {
                                            // Any other numeric code shows the remote-error dialog
                                            // with the server's friendly message, which may be
                                            // null.
                                            setState {
                                                currentState.copy(
                                                    loading = false,
                                                    friendlyMessage = state.apiError?.friendlyMessage,
                                                    dialogState = AuditStoreListDialogState.REMOTE_ERROR,
                                                    showDialog = true
                                                )
                                            }
                                        }
                                    }
                                } ?: setState {
                                    // Reached when the error has no payload or its text is not a
                                    // number, e.g. a payload of abc, and shows the same dialog as
                                    // an unmatched code.
                                    currentState.copy(
                                        loading = false,
                                        friendlyMessage = state.apiError?.friendlyMessage,
                                        dialogState = AuditStoreListDialogState.REMOTE_ERROR,
                                        showDialog = true
                                    )
                                }
                            }

                            is DataState.Success -> {
                                setEvent(AuditListViewEvent.NavigateToAudit(currentState.currentAuditId))
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the message and hides the dialog, leaving loading and the other fields as they are.
     */
    fun remoteErrorDialogDismiss() {
        setState {
            currentState.copy(
                friendlyMessage = null,
                dialogState = AuditStoreListDialogState.NONE,
                showDialog = false
            )
        }
    }
}
