/*
 * Runs the shared logic of an audit screen: it reads the audit id, detail, questions, store code
 * and dialog or modal fields from the current state, calls the start, save and submit use cases
 * with them, and reports each outcome by copying the state and sending one-shot screen events.
 * Dialog and bottom-sheet callbacks lead back into these actions: confirming the submit alert
 * calls submitAudit, and dismissing the saved modal calls exitAuditRequest, which may raise the
 * quit-without-saving alert whose confirmation sends ExitAudit. Every state change goes through
 * setState with a copy of currentState, so each handler keeps the fields it does not name.
 */
package com.a101.sys.features.screen.isgaudit.audit

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.usecase.audit.SaveAuditUseCase
import com.a101.sys.domain.usecase.audit.StartAuditUseCase
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.isgaudit.audit.component.CategoryType
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class IsgAuditStoreBaseViewModel(
    private val startAuditUseCase: StartAuditUseCase,
    private val saveAuditUseCase: SaveAuditUseCase,
    private val submitAuditUseCase: SubmitAuditUseCase
) : BaseViewModel<IsgAuditViewState, IsgAuditViewEvent>() {

    fun exitAuditRequest() {
        viewModelScope.launch(Dispatchers.Main) {
            // With the save button disabled, the up-to-date check is skipped and the screen exits
            // at once.
            if (!currentState.enableSaveButton) {
                setEvent(IsgAuditViewEvent.ExitAudit)
                return@launch
            }

            // A null auditId is sent as zero through orZero. Each value the flow emits is acted
            // on: true exits, and false opens the quit-without-saving alert, whose positive click
            // also exits.
            saveAuditUseCase.isUpToDate(
                auditId = currentState.auditId.orZero(),
                detail = currentState.detail,
                questions = currentState.questions
            )
                .collect { isUpToDate ->
                    if (isUpToDate) {
                        setEvent(IsgAuditViewEvent.ExitAudit)
                    } else {
                        setState {
                            currentState.copy(
                                showDialog = true,
                                dialogType = AuditDialogType.QUIT_WITHOUT_SAVING_ALERT
                            )
                        }
                    }
                }
        }
    }

    /**
     * Always returns the same five tabs, ids 17 to 21, in this order; the notes tab with id 43 is
     * added last only when showNotes is true, which gives six tabs.
     */
    fun getTabs(showNotes: Boolean): List<CategoryType> {
        var tabs: List<CategoryType> = arrayListOf(
            CategoryType(17, "Fotoğraflar"),
            CategoryType(18, "Dokümanlar"),
            CategoryType(19, "Acil Durumlar"),
            CategoryType(20, "Ekipmanlar"),
            CategoryType(21, "Diğer")
        )
        if (showNotes) {
            // List plus element builds a new list rather than changing the old one, which is why
            // tabs is a var.
            tabs = tabs + CategoryType(43, "Denetçinin Notları")
        }

        return tabs
    }

    fun onBottomSheetDismiss() {
        // Only the two success states act on dismiss: a submitted audit completes, and a saved
        // audit goes through exitAuditRequest, so the quit alert can still appear if the
        // up-to-date check reports a difference.
        when (currentState.bottomModalState) {
            AuditBottomModalState.SUBMIT_SUCCESSFULLY -> {
                setEvent(IsgAuditViewEvent.CompleteAudit)
            }
            AuditBottomModalState.SAVED_SUCCESSFULLY -> {
                exitAuditRequest()
            }
            else -> {}
        }
    }

    fun onDescriptionTextChange(questionId: Int, descriptionText: String) {
        viewModelScope.launch {
            // Rebuilds the question list, replacing the description only on the question whose id
            // matches. The when names each AuditQuestion subtype because copy is declared per
            // type, and this keeps every question's own type. If no id matches, the new list holds
            // the same questions.
            val newQuestions = currentState.questions.map {
                if (it.id == questionId) {
                    when (it) {
                        is AuditQuestion.SingleChoiceQuestion ->
                            it.copy(description = descriptionText)
                        is AuditQuestion.MultiChoiceQuestion ->
                            it.copy(description = descriptionText)
                        is AuditQuestion.CameraChoiceQuestion ->
                            it.copy(description = descriptionText)
                        is AuditQuestion.TextInputQuestion ->
                            it.copy(description = descriptionText)
                        is AuditQuestion.DateTimeQuestion ->
                            it.copy(description = descriptionText)
                    }
                } else {
                    it
                }
            }
            setState {
                currentState.copy(
                    questions = newQuestions
                )
            }
        }
    }

    fun onDialogDismiss() {
        setState {
            currentState.copy(
                showDialog = false,
                dialogType = AuditDialogType.NONE
            )
        }
    }

    fun onDialogPositiveClick() {
        viewModelScope.launch {
            // Each handled alert clears the dialog first and then acts. For the submit alert the
            // dialog is closed before submitAudit starts its own coroutine. Any other type, such
            // as NONE, does nothing.
            when (currentState.dialogType) {
                AuditDialogType.SUBMIT_ANSWERS_ALERT -> {
                    onDialogDismiss()
                    submitAudit()
                }
                AuditDialogType.NO_CONNECTION_ALERT -> {
                    onDialogDismiss()
                    setEvent(IsgAuditViewEvent.ExitAudit)
                }
                AuditDialogType.START_AUDIT_ERROR -> {
                    onDialogDismiss()
                    setEvent(IsgAuditViewEvent.ExitAudit)
                }
                AuditDialogType.QUIT_WITHOUT_SAVING_ALERT -> {
                    onDialogDismiss()
                    setEvent(IsgAuditViewEvent.ExitAudit)
                }
                else -> {}
            }
        }
    }

    fun saveAudit() {
        // Loading leaves the state and the modal as they were. A failed save shows the failure
        // modal with the error message.
        viewModelScope.launch(Dispatchers.IO) {
            saveAuditUseCase.invoke(
                auditId = currentState.auditId.orZero(),
                detail = currentState.detail,
                questions = currentState.questions
            ).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> { }
                    is DataState.Error -> {
                        // A failed save uses the SUBMIT_FAILED modal state together with the API's
                        // friendly message, which may be null.
                        setState {
                            currentState.copy(
                                bottomModalState = AuditBottomModalState.SUBMIT_FAILED,
                                friendlyMessage = dataState.apiError?.friendlyMessage
                            )
                        }
                        setEvent(IsgAuditViewEvent.ShowModal)
                    }
                    is DataState.Success -> {
                        // Dismissing this modal later runs exitAuditRequest through
                        // onBottomSheetDismiss.
                        setState {
                            currentState.copy(
                                bottomModalState = AuditBottomModalState.SAVED_SUCCESSFULLY
                            )
                        }
                        setEvent(
                            IsgAuditViewEvent.ShowModal
                        )
                    }
                }
            }
        }
    }

    /**
     * Resets the same two fields as onDialogDismiss: the dialog is hidden and its type is NONE.
     */
    fun setDialogType() {
        setState {
            currentState.copy(
                showDialog = false,
                dialogType = AuditDialogType.NONE
            )
        }
    }

    /**
     * Stores the chosen index together with the questions passed in, not questions taken from the
     * state, then asks the screen to scroll back to the top of the new list.
     */
    fun setSelectedTabData(index: Int, data: List<AuditQuestion>) {
        setState {
            currentState.copy(
                selectedMenuTab = index,
                selectedTabQuestions = data
            )
        }
        setEvent(IsgAuditViewEvent.ScrollToTop)
    }

    /**
     * Suspends until the start flow emits its first value that is not Loading. It returns the
     * Success data, or null on Error. Loading sets the loading flag and Success clears it, while
     * the Error branch leaves the flag as it was. The Loading case in the final when only
     * completes the exhaustive match, since first has already skipped every Loading value, and
     * first stops collecting after the value it returns.
     */
    suspend fun startAudit(): Int? {
        return startAuditUseCase.invoke(
            storeCode = currentState.storeCode,
            auditType = currentState.type.toString(),
            resume = currentState.isComeFromBsTracking
        )
            .onEach { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        setState {
                            currentState.copy(loading = true)
                        }
                    }
                    is DataState.Error -> {
                    }
                    is DataState.Success -> {
                        setState {
                            currentState.copy(loading = false)
                        }
                    }
                }
            }
            .first { it !is DataState.Loading }
            .let { dataState ->
                when (dataState) {
                    is DataState.Loading -> { null }
                    is DataState.Error -> null
                    is DataState.Success -> {
                        dataState.data
                    }
                }
            }
    }

    /**
     * Unlike saveAudit, this turns the loading flag on while the request runs and turns it off for
     * both outcomes, then shows the bottom modal. Dismissing that modal after a success sends
     * CompleteAudit.
     */
    fun submitAudit() {
        viewModelScope.launch {
            submitAuditUseCase.invoke(
                auditId = currentState.auditId.orZero(),
                questions = currentState.questions
            ).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        setState { currentState.copy(loading = true) }
                    }
                    is DataState.Error -> {
                        setState {
                            currentState.copy(
                                loading = false,
                                bottomModalState = AuditBottomModalState.SUBMIT_FAILED,
                                friendlyMessage = dataState.apiError?.friendlyMessage
                            )
                        }
                        setEvent(IsgAuditViewEvent.ShowModal)
                    }
                    is DataState.Success -> {
                        setState {
                            currentState.copy(
                                loading = false,
                                bottomModalState = AuditBottomModalState.SUBMIT_SUCCESSFULLY
                            )
                        }
                        setEvent(IsgAuditViewEvent.ShowModal)
                    }
                }
            }
        }
    }

    /**
     * Sends CompleteAudit directly, the same event that dismissing the modal after a successful
     * submit sends.
     */
    fun submitSuccessModalOkClick() {
        setEvent(IsgAuditViewEvent.CompleteAudit)
    }
}
