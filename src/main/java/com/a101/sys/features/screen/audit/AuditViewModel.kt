/*
 * Runs an audit screen: it restores the store code and entry flag from saved navigation state,
 * starts or resumes an audit, and holds a list of typed questions whose answers, descriptions and
 * photos the UI edits. Each edit builds a new question list, writes it with setState and then
 * recomputes the save and send flags from that list. Saving, the exit check and submission pass
 * the audit id, detail and questions to use cases, and separate collector classes that receive
 * this view model consume their flows. The dialog and bottom-sheet types held in state decide what
 * the dismiss and confirm callbacks do next, and navigation goes out as one-off events through
 * setEvent.
 */
package com.a101.sys.features.screen.audit

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.utils.NetworkUtil
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditDialogType
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditViewState
import com.a101.sys.domain.usecase.audit.CheckLocalAuditExistsUse
import com.a101.sys.domain.usecase.audit.GetAuditQuestionsUseCase
import com.a101.sys.domain.usecase.audit.GetLocalAuditUseCase
import com.a101.sys.domain.usecase.audit.SaveAuditUseCase
import com.a101.sys.domain.usecase.audit.StartAuditUseCase
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.orZero
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State is read through currentState and replaced by copies through setState; the members marked
 * internal are visible to other code in the module, such as the helper classes that receive this
 * instance.
 */
class AuditViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val startAuditUseCase: StartAuditUseCase,
    private val saveAuditUseCase: SaveAuditUseCase,
    internal val checkLocalAuditExistsUse: CheckLocalAuditExistsUse,
    internal val getLocalAuditUseCase: GetLocalAuditUseCase,
    private val submitAuditUseCase: SubmitAuditUseCase,
    internal val getAuditQuestionsUseCase: GetAuditQuestionsUseCase,
    private val networkUtil: NetworkUtil
) : BaseViewModel<AuditViewState, AuditViewEvent>() {

    internal val auditArgs = AuditArgs(savedStateHandle)

    override fun createInitialState(): AuditViewState = AuditViewState()

    /**
     * Only the gallery-image event is handled here; every other event is ignored.
     */
    override fun onTriggerEvent(event: AuditViewEvent) {
        when (event) {
            is AuditViewEvent.AddSelectedGalleryImage -> addSelectedGalleryImage(event.imagePath)
            else -> Unit
        }
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The flag arrives as a string, and toBoolean gives true only for "true" in any letter
            // case, so any other value stores false and a missing key keeps the default.
            val isComeFromBsTracking = savedStateHandle.get<String>("isComeFromBsTracking")
            if (isComeFromBsTracking != null) {
                setState { copy(isComeFromBsTracking = isComeFromBsTracking.toBoolean()) }
            }

            setState(SetAuditArgsState(this@AuditViewModel))

            val code = savedStateHandle.get<String>("arg_store_code")
            if (code != null) {
                setState { copy(storeCode = code) }
            }

            // flowOf(currentState) takes the state as it is at this moment, so the flag and store
            // code must be written before this line for the start flow to see them; an exception
            // thrown anywhere upstream ends in the start-error dialog instead of crashing the
            // coroutine.
            AuditStartFlow(flowOf(currentState), this@AuditViewModel)
                .flatMapLatest { auditId -> checkLocalAudit(auditId) }
                .catch { setState { currentState.copy(dialogType = AuditDialogType.START_AUDIT_ERROR) } }
                .collect(QuestionsCollector(this@AuditViewModel))
        }
    }

    private fun addSelectedGalleryImage(imagePath: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // -1 means no photo was requested through addPhotoRequest, and the picked image is
            // then dropped.
            if (currentState.photoRequestedQuestionId == -1) return@launch
            val questionId = currentState.photoRequestedQuestionId
            // The list is rebuilt off the main thread, and the state is written back on Main.
            val updatedQuestions = withContext(Dispatchers.Default) {
                currentState.questions.map {
                    when (it) {
                        is AuditQuestion.CameraChoiceQuestion -> {
                            if (it.id == questionId) {
                                // A null list starts empty, and the copy leaves the old question's
                                // list untouched; for example ["a.jpg"] becomes ["a.jpg",
                                // imagePath] in the new question only.
                                val newImageList = (it.imagePathList ?: mutableListOf()).toMutableList()
                                newImageList.add(imagePath)
                                return@map it.copy(imagePathList = newImageList)
                            }
                            return@map it
                        }
                        else -> it
                    }
                }
            }
            setState { currentState.copy(questions = updatedQuestions) }
            // A new photo can enable saving and can fill a camera question that sending requires,
            // so both flags are recomputed.
            validateSaveButton()
            validateSendButton()
        }
    }

    // Sends the list index of the question with the given order, or -1 when none matches.
    private fun findQuestionIsAnwered(order: Int) {
        val firstId = currentState.questions.indexOfFirst { it.order == order }

        setEvent(AuditViewEvent.ScrollToBottom(firstId))
    }


    /**
     * Collection stops at the first emission that is not Loading. On an error, onEach opens the
     * start-error dialog before first returns it, so the caller receives null. On success the
     * payload is returned.
     */
    suspend fun startAudit(storeCode: String): Int? {
        val isComeFromBsTracking = currentState.isComeFromBsTracking
        // When the screen was opened from tracking, the use case is asked to resume rather than
        // start fresh.
        val state = startAuditUseCase(storeCode, resume = isComeFromBsTracking)
            .onEach { dataState ->
                if (dataState is DataState.Error) {
                    setState { currentState.copy(dialogType = AuditDialogType.START_AUDIT_ERROR) }
                }
            }
            .first { it !is DataState.Loading }
        return if (state is DataState.Success) state.data else null
    }

    private fun submitAudit() {
        viewModelScope.launch {
            // This runs on the viewModelScope default dispatcher, and its outcome is handled
            // entirely by AuditViewModelSubmitAuditCollector.
            submitAuditUseCase(
                currentState.auditId.orZero(),
                currentState.questions
            ).collect(AuditViewModelSubmitAuditCollector(this@AuditViewModel))
        }
    }

    // Saving is possible as soon as any question has an answer, a description or a photo.
    fun validateSaveButton() {
        // One matching question is enough; for example, a single-choice question with only a
        // description enables saving but still leaves sending disabled.
        val hasAnswer = currentState.questions.firstOrNull {
            when (it) {
                is AuditQuestion.SingleChoiceQuestion -> !(it.description.isNullOrBlank() && it.answer == null && it.imagePathList.isNullOrEmpty())
                is AuditQuestion.MultiChoiceQuestion -> !(it.description.isNullOrBlank() && it.answer.isEmpty() && it.imagePathList.isNullOrEmpty())
                is AuditQuestion.CameraChoiceQuestion -> !it.imagePathList.isNullOrEmpty()
                is AuditQuestion.TextInputQuestion -> !it.answer.isNullOrBlank()
                is AuditQuestion.DateTimeQuestion -> !it.answer.isNullOrBlank()
            }
        }
        setState { currentState.copy(enableSaveButton = hasAnswer != null) }
    }

    // Scrolls to the first question not marked as answered; camera questions are skipped.
    fun callFindQuestionIsAnwered() {
        viewModelScope.launch(Dispatchers.IO) {
            currentState.questions.find {
                // Camera questions count as answered here, so the scroll never stops on one even
                // if it has no photo.
                val isAnswered = when (it) {
                    is AuditQuestion.SingleChoiceQuestion -> it.isAnswered
                    is AuditQuestion.MultiChoiceQuestion -> it.isAnswered
                    is AuditQuestion.TextInputQuestion -> it.isAnswered
                    is AuditQuestion.DateTimeQuestion -> it.isAnswered
                    is AuditQuestion.CameraChoiceQuestion -> true
                }

                // Comparing with != true also treats a null flag as unanswered; a question without
                // an order gives no scroll.
                isAnswered != true
            }?.let { question -> question.order?.let { findQuestionIsAnwered(it) } }
        }
    }

    fun deletePhoto(state: Boolean) {
        // Only the state field named boolean changes; no photo is removed here.
        setState { currentState.copy(boolean = state) }
    }

    fun deleteQuestionPhoto(questionId: Int) {
        // Removing the photo for one question is delegated to DeleteQuestionPhotoUpdate, which is
        // passed to setState.
        setState(DeleteQuestionPhotoUpdate(questionId))
    }

    fun exitAuditRequest() {
        viewModelScope.launch(Dispatchers.Main) {

            // A disabled save button means no question has any input, so nothing can be lost and
            // the screen exits at once.
            if (!currentState.enableSaveButton) {
                setEvent(AuditViewEvent.ExitAudit)
                return@launch
            }

            // Otherwise the isUpToDate flow, collected by ExitAuditRequestCollector, decides what
            // follows.
            saveAuditUseCase.isUpToDate(
                currentState.auditId.orZero(),
                currentState.detail,
                currentState.questions
            ).collect(ExitAuditRequestCollector(this@AuditViewModel))
        }
    }

    fun onAddDescriptionClicked(questionId: Int) {
        viewModelScope.launch {
            // The description becomes an empty string rather than null; both validations treat
            // blank and null the same, so neither button can change and no revalidation is run.
            val updatedQuestions = withContext(Dispatchers.Main) {
                currentState.questions.map {
                    return@map when (it) {
                        is AuditQuestion.SingleChoiceQuestion -> {
                            if (it.id != questionId) return@map it
                            it.copy(description = "")
                        }
                        is AuditQuestion.MultiChoiceQuestion -> {
                            if (it.id != questionId) return@map it
                            it.copy(description = "")
                        }
                        else -> it
                    }
                }
            }
            setState { currentState.copy(questions = updatedQuestions) }
        }
    }

    fun onBottomSheetDismiss() {
        when (currentState.bottomModalState) {
            // Dismissing after a successful save goes through exitAuditRequest again instead of
            // exiting directly.
            AuditBottomModalState.SAVED_SUCCESSFULLY -> exitAuditRequest()
            AuditBottomModalState.SUBMIT_SUCCESSFULLY -> {
                setEvent(AuditViewEvent.CompleteAudit)
            }
            else -> Unit
        }
    }

    /**
     * Only single- and multi-choice questions carry a description; the text of other kinds is
     * ignored.
     */
    fun onDescriptionTextChange(questionId: Int, descriptionText: String) {
        viewModelScope.launch {
            val updatedQuestions = withContext(Dispatchers.Main) {
                currentState.questions.map {
                    return@map when (it) {
                        is AuditQuestion.SingleChoiceQuestion -> {
                            if (it.id != questionId) return@map it
                            it.copy(description = descriptionText)
                        }
                        is AuditQuestion.MultiChoiceQuestion -> {
                            if (it.id != questionId) return@map it
                            it.copy(description = descriptionText)
                        }
                        else -> it
                    }
                }
            }
            setState { currentState.copy(questions = updatedQuestions) }
            // A description can only affect saving, never sending, so only the save flag is
            // recomputed.
            validateSaveButton()
        }
    }

    fun onDialogDismiss() {
        // Both the visibility flag and the type are reset, so a later confirm click on a stale
        // dialog does nothing.
        setState { currentState.copy(showDialog = false, dialogType = AuditDialogType.NONE) }
    }

    fun onDialogPositiveClick() {
        viewModelScope.launch {
            // The subject is read before onDialogDismiss resets the type to NONE, so the chosen
            // branch still runs. Three of the alerts exit the screen; only the submit confirmation
            // starts submission, after the dialog is closed.
            when (currentState.dialogType) {
                AuditDialogType.NO_CONNECTION_ALERT -> {
                    onDialogDismiss()
                    setEvent(AuditViewEvent.ExitAudit)
                }
                AuditDialogType.QUIT_WITHOUT_SAVING_ALERT -> {
                    onDialogDismiss()
                    setEvent(AuditViewEvent.ExitAudit)
                }
                AuditDialogType.SUBMIT_ANSWERS_ALERT -> {
                    onDialogDismiss()
                    submitAudit()
                }
                AuditDialogType.START_AUDIT_ERROR -> {
                    onDialogDismiss()
                    setEvent(AuditViewEvent.ExitAudit)
                }
                else -> Unit
            }
        }
    }

    fun saveAudit() {
        // The save flow runs on IO and SaveAuditCollector handles its outcome.
        viewModelScope.launch(Dispatchers.IO) {
            saveAuditUseCase(
                currentState.auditId.orZero(), currentState.detail, currentState.questions
            ).collect(SaveAuditCollector(this@AuditViewModel))
        }
    }

    fun setDialogType() {
        // This resets the dialog in the same way as onDialogDismiss.
        setState { currentState.copy(showDialog = false, dialogType = AuditDialogType.NONE) }
    }

    /**
     * The answer is untyped: each question kind accepts only its own value type, any other value
     * leaves the question unchanged, and camera questions fall to the final else branch.
     */
    fun submitAnswer(questionId: Int, answer: Any) {
        viewModelScope.launch(Dispatchers.Main) {
            val updatedQuestions = withContext(Dispatchers.Main) {
                currentState.questions.map {
                    return@map when (it) {
                        is AuditQuestion.SingleChoiceQuestion -> {
                            if (it.id != questionId) return@map it
                            return@map when (answer) {
                                is Int -> {
                                    // Tapping the selected option again clears it. For example,
                                    // with answer 2, tapping 2 gives null, while tapping 3 gives 3
                                    // and also drops the description.
                                    if (answer == it.answer) return@map it.copy(answer = null)
                                    it.copy(answer = answer, description = null)
                                }
                                else -> it
                            }
                        }
                        is AuditQuestion.MultiChoiceQuestion -> {
                            if (it.id != questionId) return@map it
                            return@map when (answer) {
                                is Int -> {
                                    // An Int toggles membership in the set: {1,3} with 3 becomes
                                    // {1}, and with 2 becomes {1,3,2}.
                                    val updatedAnswerList = mutableListOf<Int>()
                                    if (it.answer.contains(answer)) {
                                        updatedAnswerList.addAll(it.answer.filterNot { it == answer })
                                    } else {
                                        it.answer.takeIf { it.isNotEmpty() }?.let(updatedAnswerList::addAll)
                                        updatedAnswerList.add(answer)
                                    }
                                    it.copy(answer = updatedAnswerList.toSet())
                                }
                                // The checkboxes hand over their whole new selection.
                                is Set<*> -> it.copy(answer = answer.filterIsInstance<Int>().toSet())
                                else -> it
                            }
                        }
                        is AuditQuestion.TextInputQuestion -> {
                            // Text and date answers are replaced as given, and a blank string
                            // later counts as no answer in both validations.
                            if (it.id != questionId) return@map it
                            when (answer) {
                                is String -> it.copy(answer = answer)
                                else -> it
                            }
                        }
                        is AuditQuestion.DateTimeQuestion -> {
                            if (it.id != questionId) return@map it
                            when (answer) {
                                is String -> it.copy(answer = answer)
                                else -> it
                            }
                        }
                        else -> it
                    }
                }
            }
            setState { currentState.copy(questions = updatedQuestions) }
            validateSaveButton()
            validateSendButton()
        }
    }

    // Sending is possible only when no question is left without an answer.
    fun validateSendButton() {
        // Unlike saving, descriptions do not count here: a single choice needs a selected option,
        // and a camera question needs at least one photo.
        val answerableQuestion = currentState.questions.firstOrNull { question ->
            when (question) {
                is AuditQuestion.SingleChoiceQuestion -> question.answer == null
                is AuditQuestion.MultiChoiceQuestion -> question.answer.isEmpty()
                is AuditQuestion.CameraChoiceQuestion -> question.imagePathList.isNullOrEmpty()
                is AuditQuestion.TextInputQuestion -> question.answer.isNullOrBlank()
                is AuditQuestion.DateTimeQuestion -> question.answer.isNullOrBlank()
            }
        }
        setState { currentState.copy(enableSendButton = answerableQuestion == null) }
    }

    fun submitAuditRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            // The dialog is opened before the connectivity check, and its type follows. Online,
            // submission then waits for onDialogPositiveClick on SUBMIT_ANSWERS_ALERT.
            setState(AuditViewModelSubmitAuditRequestFirstState(this@AuditViewModel))

            // isOnline is checked only after the first state update, so the dialog is already open
            // on both paths.
            if (networkUtil.isOnline()) {
                setState(AuditViewModelSubmitAuditRequestAlertState(this@AuditViewModel))
                return@launch
            }

            // Offline, the audit is stored as a pending task, and once it is saved the
            // no-connection alert is shown.
            saveAuditUseCase.saveAsPendingTask(
                currentState.auditId.orZero(),
                currentState.detail,
                currentState.questions
            ).collect(AuditViewModelSubmitAuditRequestCollector(this@AuditViewModel))
        }
    }

    fun submitSuccessModalOkClick() {
        // This sends the same completion event as dismissing the submit-success sheet.
        setEvent(AuditViewEvent.CompleteAudit)
    }

    fun addPhotoRequest(questionId: Int) {
        // The stored id is the target for gallery images, and addSelectedGalleryImage does not
        // reset it, so later images also go to this question until another request changes it.
        setState {
            currentState.copy(
                bottomModalState = AuditBottomModalState.SELECT_ADD_PHOTO,
                photoRequestedQuestionId = questionId
            )
        }
    }


}
