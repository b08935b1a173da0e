/*
 * Runs the shared audit-screen flow for a subclass. It starts an audit, saves answers and submits
 * them through three use cases, and turns each DataState they emit into state changes and one-shot
 * events. Every read goes through currentState, and every change goes through setState or setEvent
 * from BaseViewModel. Save and submit record which bottom modal to show in bottomModalState before
 * emitting ShowModal, and onBottomSheetDismiss later reads that value to decide whether to exit or
 * complete. Leaving with the save button enabled first asks whether the stored copy is current,
 * and raises the quit-without-saving dialog if it is not.
 */
package com.a101.sys.features.screen.catomaudit.audit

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

abstract class CatomAuditBaseViewModel(
    private val startAuditUseCase: StartAuditUseCase,
    private val saveAuditUseCase: SaveAuditUseCase,
    private val submitAuditUseCase: SubmitAuditUseCase
) : BaseViewModel<CatomAuditViewState, CatomAuditViewEvent>() {
    /**
     * When the save button is disabled, this exits without asking the use case. Otherwise it
     * compares auditId (null becomes zero through orZero), detail and questions with the stored
     * copy. Each value isUpToDate emits either exits or opens the quit dialog, so a flow that
     * emits more than once reacts more than once.
     */
    fun exitAuditRequest() {
        viewModelScope.launch(Dispatchers.Main) {
            if (!currentState.enableSaveButton) setEvent(CatomAuditViewEvent.ExitAudit)
            else saveAuditUseCase.isUpToDate(
                auditId = currentState.auditId.orZero(),
                detail = currentState.detail,
                questions = currentState.questions
            ).collect { upToDate ->
                if (upToDate) {
                    setEvent(CatomAuditViewEvent.ExitAudit)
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
     * Builds a new list on each call. Blue-seal audits get the same five tabs as other audits plus
     * a sixth (id 43) at the end, so tab positions 0 to 4 mean the same in both cases.
     */
    fun getTabs(isBlueSeal: Boolean): List<CategoryType> {
        return if (isBlueSeal) {
            listOf(
                CategoryType(17, "Fotoğraflar"),
                CategoryType(18, "Dokümanlar"),
                CategoryType(19, "Acil Durumlar"),
                CategoryType(20, "Ekipmanlar"),
                CategoryType(21, "Diğer"),
                CategoryType(43, "Denetçinin Notları")
            )
        } else {
            listOf(
                CategoryType(17, "Fotoğraflar"),
                CategoryType(18, "Dokümanlar"),
                CategoryType(19, "Acil Durumlar"),
                CategoryType(20, "Ekipmanlar"),
                CategoryType(21, "Diğer")
            )
        }
    }

    /**
     * Only the two success kinds react. After a save, the exit goes through exitAuditRequest, so
     * the up-to-date check runs again before leaving. SUBMIT_FAILED, which saves also use, just
     * lets the sheet close.
     */
    fun onBottomSheetDismiss() {
        when (currentState.bottomModalState) {
            AuditBottomModalState.SAVED_SUCCESSFULLY -> exitAuditRequest()
            AuditBottomModalState.SUBMIT_SUCCESSFULLY -> setEvent(CatomAuditViewEvent.CompleteAudit)
            else -> {}
        }
    }

    fun onDescriptionTextChange(
        questionId: Int,
        descriptionText: String,
    ) {
        viewModelScope.launch {
            // Only the question whose id matches and whose description differs is rebuilt; equal
            // text keeps the same instance. The when is an expression with no else, so it must
            // cover every AuditQuestion subtype, and a new subtype has to be added here for this
            // to compile. setState runs even when nothing changed.
            val updatedQuestions = currentState.questions.map { question ->
                if (question.id == questionId && question.description != descriptionText) {
                    when (question) {
                        is AuditQuestion.SingleChoiceQuestion -> question.copy(description = descriptionText)
                        is AuditQuestion.MultiChoiceQuestion -> question.copy(description = descriptionText)
                        is AuditQuestion.CameraChoiceQuestion -> question.copy(description = descriptionText)
                        is AuditQuestion.TextInputQuestion -> question.copy(description = descriptionText)
                        is AuditQuestion.DateTimeQuestion -> question.copy(description = descriptionText)
                    }
                } else question
            }
            setState {
                currentState.copy(
                    questions = updatedQuestions
                )
            }
        }
    }

    /**
     * Clears both fields, so a later positive click matches no branch and does nothing.
     */
    fun onDialogDismiss() {
        setState {
            currentState.copy(showDialog = false, dialogType = AuditDialogType.NONE)
        }
    }

    fun onDialogPositiveClick() {
        viewModelScope.launch {
            // The branch is chosen before onDialogDismiss resets dialogType, so dismissing first
            // is harmless. Dialog types not listed leave the dialog open.
            when (currentState.dialogType) {
                AuditDialogType.SUBMIT_ANSWERS_ALERT -> {
                    onDialogDismiss()
                    submitAudit()
                }

                AuditDialogType.NO_CONNECTION_ALERT, AuditDialogType.QUIT_WITHOUT_SAVING_ALERT -> {
                    onDialogDismiss()
                    setEvent(CatomAuditViewEvent.ExitAudit)
                }

                AuditDialogType.START_AUDIT_ERROR -> {
                    onDialogDismiss()
                    setEvent(CatomAuditViewEvent.ExitAudit)
                }

                else -> {}
            }
        }
    }

    fun saveAudit() {
        // Loading is ignored here, so a save shows no loading state. A failed save shows the
        // failure modal with the error message.
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher and sends the auditId, detail and questions read when the
            // call starts. An error uses the same SUBMIT_FAILED kind as a failed submit, so the
            // modal cannot tell a failed save from a failed submit.
            saveAuditUseCase(
                auditId = currentState.auditId.orZero(),
                detail = currentState.detail,
                questions = currentState.questions
            )
                .collect { state ->
                    when (state) {
                        is DataState.Loading -> {}

                        is DataState.Success -> {
                            // The modal kind is stored before ShowModal is sent, so the sheet sees
                            // SAVED_SUCCESSFULLY when it opens and its dismissal leads to
                            // exitAuditRequest.
                            setState {
                                currentState.copy(
                                    bottomModalState = AuditBottomModalState.SAVED_SUCCESSFULLY
                                )
                            }
                            setEvent(CatomAuditViewEvent.ShowModal)
                        }

                        is DataState.Error -> {
                            setState {
                                currentState.copy(
                                    bottomModalState = AuditBottomModalState.SUBMIT_FAILED,
                                    friendlyMessage = state.apiError?.friendlyMessage,
                                )
                            }
                            setEvent(CatomAuditViewEvent.ShowModal)
                        }
                    }
                }
        }
    }

    /**
     * Has the same effect as onDialogDismiss: it hides the dialog and resets its type to NONE.
     */
    fun setDialogType() {
        setState {
            currentState.copy(
                showDialog = false,
                dialogType = AuditDialogType.NONE,
            )
        }
    }

    /**
     * State changes first and ScrollToTop follows, so the scroll applies to the newly selected
     * tab's questions.
     */
    fun setSelectedTabData(selectedTabPosition: Int, data: List<AuditQuestion>) {
        setState {
            currentState.copy(
                selectedMenuTab = selectedTabPosition,
                selectedTabQuestions = data,
            )
        }
        setEvent(CatomAuditViewEvent.ScrollToTop)
    }

    /**
     * Suspends until the first non-Loading value and returns its data, which is null on Error.
     * first stops collecting after that value. If the flow ends having emitted only Loading, first
     * throws NoSuchElementException. The audit type is sent as its toString text, and resume comes
     * from isComeFromBsTracking.
     */
    suspend fun startAudit(): Int? {
        return startAuditUseCase(
            storeCode = currentState.storeCode,
            auditType = currentState.type.toString(),
            resume = currentState.isComeFromBsTracking
        )
            .onEach { state ->
                when (state) {
                    is DataState.Loading -> setState { currentState.copy(loading = true) }
                    is DataState.Success -> {
                        setState { currentState.copy(loading = false) }
                    }

                    is DataState.Error -> {}
                }
            }.first { it !is DataState.Loading }.let { state ->
                if (state is DataState.Success) state.data else null
            }
    }

    /**
     * Loading turns the spinner on. Both Success and Error turn it off and then show the modal. A
     * SUBMIT_SUCCESSFULLY modal leads to CompleteAudit when it is dismissed, while a failure only
     * closes the sheet.
     */
    fun submitAudit() {
        viewModelScope.launch {
            submitAuditUseCase(
                auditId = currentState.auditId.orZero(),
                questions = currentState.questions
            ).collect { state ->
                when (state) {
                    is DataState.Loading -> setState {
                        currentState.copy(loading = true)
                    }

                    is DataState.Success -> {
                        setState {
                            currentState.copy(
                                loading = false,
                                bottomModalState = AuditBottomModalState.SUBMIT_SUCCESSFULLY
                            )
                        }
                        setEvent(CatomAuditViewEvent.ShowModal)
                    }

                    is DataState.Error -> {
                        setState {
                            currentState.copy(
                                loading = false,
                                bottomModalState = AuditBottomModalState.SUBMIT_FAILED,
                                friendlyMessage = state.apiError?.friendlyMessage,
                            )
                        }
                        setEvent(CatomAuditViewEvent.ShowModal)
                    }
                }
            }
        }
    }

    /**
     * Sends the same event as dismissing a successful-submit sheet, so both paths complete the
     * audit.
     */
    fun submitSuccessModalOkClick() {
        setEvent(CatomAuditViewEvent.CompleteAudit)
    }
}
