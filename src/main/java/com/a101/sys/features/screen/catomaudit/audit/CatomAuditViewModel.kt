/*
 * Drives a screen where an audit's questions are answered, photos are attached and the audit is
 * then sent or, when offline, queued for later. On start it loads the screen arguments into state,
 * turns the current state into an audit id flow and checks each id in turn for existing audit
 * data. Every user action reads the current view state, builds an updated question list or flag
 * and writes it back through setState. Edits to answers or photos then re-run the save and send
 * button checks. Many state changes are delegated to update objects and helpers from the shared
 * base class, which receive this view model.
 */
package com.a101.sys.features.screen.catomaudit.audit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.NetworkUtil
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditQuestion.CameraChoiceQuestion
import com.a101.sys.domain.datastate.audit.AuditQuestion.DateTimeQuestion
import com.a101.sys.domain.datastate.audit.AuditQuestion.MultiChoiceQuestion
import com.a101.sys.domain.datastate.audit.AuditQuestion.SingleChoiceQuestion
import com.a101.sys.domain.datastate.audit.AuditQuestion.TextInputQuestion
import com.a101.sys.domain.usecase.audit.CheckLocalAuditExistsUse
import com.a101.sys.domain.usecase.audit.GetAuditQuestionsUseCase
import com.a101.sys.domain.usecase.audit.GetLocalAuditUseCase
import com.a101.sys.domain.usecase.audit.SaveAuditUseCase
import com.a101.sys.domain.usecase.audit.StartAuditUseCase
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase
import com.a101.sys.features.screen.audit.AuditArgs
import com.a101.sys.features.screen.isgaudit.audit.ISGTabTypes
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CatomAuditViewModel(
    savedStateHandle: SavedStateHandle,
    private val startAuditUseCase: StartAuditUseCase,
    private val saveAuditUseCase: SaveAuditUseCase,
    val checkLocalAuditExistsUse: CheckLocalAuditExistsUse,
    val getLocalAuditUseCase: GetLocalAuditUseCase,
    private val submitAuditUseCase: SubmitAuditUseCase,
    val getAuditQuestionsUseCase: GetAuditQuestionsUseCase,
    private val networkUtil: NetworkUtil
) : CatomAuditBaseViewModel(startAuditUseCase, saveAuditUseCase, submitAuditUseCase) {

    val auditArgs = AuditArgs(savedStateHandle)

    init {
        // Runs off the main thread so argument loading and the existence check don't block the UI;
        // LoadAuditArgsState must run first because the id flow is built from the state it leaves
        // behind.
        viewModelScope.launch(Dispatchers.Default) {
            setState(LoadAuditArgsState(this@CatomAuditViewModel))
            val currentState = getCurrentState()
            // flatMapConcat waits for each id's existence check to finish before starting the
            // next, so results reach AuditStateCollector in emission order.
            AuditIdFlow(flowOf(currentState), this@CatomAuditViewModel)
                .flatMapConcat { auditId ->
                    CheckAuditExistsFlow(this@CatomAuditViewModel)(auditId)
                }
                .collect(AuditStateCollector(this@CatomAuditViewModel))
        }
    }

    override fun createInitialState() = CatomAuditViewState()

    override fun onTriggerEvent(event: CatomAuditViewEvent) {
        when (event) {
            is CatomAuditViewEvent.AddSelectedGalleryImage -> addSelectedGalleryImage(event.imagePath)
            else -> Unit
        }
    }

    /**
     * Only acts after addPhotoRequest has stored a question id; -1 means no question asked for a
     * photo, so the picked image is dropped.
     */
    private fun addSelectedGalleryImage(imagePath: String) {
        viewModelScope.launch(Dispatchers.Main) {
            if (getCurrentState().photoRequestedQuestionId == -1) {
                return@launch
            }
            val photoRequestedQuestionId = getCurrentState().photoRequestedQuestionId
            // The question list is rebuilt on the IO dispatcher, then state and the save button
            // check are updated back on Main.
            val updatedQuestions = withContext(Dispatchers.IO) {
                addSelectedGalleryImageQuestions(this@CatomAuditViewModel, photoRequestedQuestionId, imagePath)
            }

            setState(AddSelectedGalleryImageUpdate(this@CatomAuditViewModel, updatedQuestions))
            validateSaveButton()
        }
    }

    /**
     * A null path is passed on as an empty string.
     */
    fun deleteQuestionPhoto(questionId: Int, imagePath: String? = null) =
        setState(DeleteQuestionPhotoUpdate(questionId, imagePath.orEmpty()))

    // Scrolls to the first unanswered question of the selected menu tab.
    private fun findQuestionIsAnwered(groupNo: Int) {
        // Keeps only questions whose categoryId matches the tab whose index equals the selected
        // menu tab. Example: answered flags [true, false, true] give index 1, while an
        // all-answered group gives -1, which becomes 0, the top of the list.
        val selectedGroup = getCurrentState().selectedMenuTab
        val group = getCurrentState().questions
            .filter {
                ISGTabTypes.values().find { type ->
                    type.index == selectedGroup
                }?.categoryId?.toInt() == it.categoryId
            }

        val index = group.indexOfFirst {
            // Comparing with false means questions whose isAnswered is null are skipped, not
            // treated as unanswered.
            it.isAnswered == false
        }.takeIf { it != -1 } ?: 0

        setEvent(CatomAuditViewEvent.ScrollToBottom(index))
    }

    /**
     * Returns the first question with no usable answer, or null when every question has one: no
     * single choice, an empty set, no photo path, or blank text or date.
     */
    private fun getEmptyAnswer(): AuditQuestion? {
        getCurrentState().questions.forEach {
            val hasAnswerForQuestion = when (it) {
                is SingleChoiceQuestion -> it.answer == null
                is MultiChoiceQuestion -> it.answer.isEmpty()
                is CameraChoiceQuestion -> it.imagePathList.isNullOrEmpty()
                is TextInputQuestion -> it.answer.isNullOrBlank()
                is DateTimeQuestion -> it.answer.isNullOrBlank()
            }
            if (hasAnswerForQuestion) {
                return it
            }
        }
        return null
    }

    /**
     * The per-type check is the reverse of getEmptyAnswer, so one answered question of any type is
     * enough for true.
     */
    private fun hasAnswer() =
        getCurrentState().questions.any {
            when (it) {
                is SingleChoiceQuestion -> it.answer != null
                is MultiChoiceQuestion -> it.answer.isNotEmpty()
                is CameraChoiceQuestion -> it.imagePathList.orEmpty().isNotEmpty()
                is TextInputQuestion -> it.answer.isNullOrBlank().not()
                is DateTimeQuestion -> it.answer.isNullOrBlank().not()
            }
        }

    /**
     * Save and send use the same condition, so both buttons turn on as soon as any single question
     * is answered.
     */
    internal fun validateSaveButton() {
        setState {
            getCurrentState().copy(
                enableSaveButton = hasAnswer()
            )
        }
    }

    internal fun validateSendButton() {
        setState {
            getCurrentState().copy(
                enableSendButton = hasAnswer()
            )
        }
    }

    /**
     * An unknown question id changes nothing. When a photo can still be added, the id is
     * remembered so the next gallery image goes to that question. Otherwise only the limit modal
     * is shown, through an explicit ShowModal event.
     */
    fun addPhotoRequest(questionId: Int) {
        getCurrentState().questions.find { it.id == questionId }?.let {
            if (it.canAddPhoto()) {
                setState {
                    getCurrentState().copy(
                        bottomModalState = AuditBottomModalState.SELECT_ADD_PHOTO,
                        photoRequestedQuestionId = questionId
                    )
                }
            } else {
                setState {
                    getCurrentState().copy(bottomModalState = AuditBottomModalState.ADD_PHOTO_MAX_COUNT)
                }
                setEvent(CatomAuditViewEvent.ShowModal)
            }
        }
    }

    fun callFindQuestionIsAnwered() {
        viewModelScope.launch(Dispatchers.Default) {
            // Only a question whose isAnswered is false counts, and nothing happens if its order
            // is null. The scroll target itself is chosen from the selected tab inside
            // findQuestionIsAnwered.
            getCurrentState().questions.firstOrNull {
                it.isAnswered == false
            }?.also {
                it.order?.let { order ->
                    findQuestionIsAnwered(order)
                }
            }
        }
    }

    fun clearFirstQuestion(){
        setState {
            getCurrentState().copy(firstNullQuestion = null)
        }
    }

    fun deletePhoto(hasPhotoRemoved: Boolean) {
        setState {
            getCurrentState().copy(boolean = hasPhotoRemoved)
        }
    }

    fun findFirstQuestion() {
        setState {
            // Stores null when every question has an answer; clearFirstQuestion resets it the same
            // way.
            getCurrentState().copy(firstNullQuestion = getEmptyAnswer())
        }
    }

    fun onAddDescriptionClicked(questionId: Int) {
        viewModelScope.launch {
            // The new question list is built on Main before it is applied through
            // AddDescriptionClickedUpdate.
            val questions = withContext(Dispatchers.Main) {
                addDescriptionQuestions(this@CatomAuditViewModel, questionId)
            }

            setState(AddDescriptionClickedUpdate(this@CatomAuditViewModel, questions))
        }
    }

    /**
     * The answer's runtime type must match the question type: Set<Int> for multi choice, Int for
     * single choice and String for text and date. A mismatch throws ClassCastException inside the
     * coroutine.
     */
    fun submitAnswer(questionId: Int, answer: Any) {
        viewModelScope.launch {
            val questions = getCurrentState().questions.map {
                if (it.id == questionId) {
                    return@map when (it) {
                        is MultiChoiceQuestion -> it.copy(
                            isAnswered = (answer as Set<Int>).isNotEmpty(),
                            answer = answer
                        )
                        is SingleChoiceQuestion -> it.copy(
                            isAnswered = true,
                            answer = answer as Int
                        )
                        is TextInputQuestion -> it.copy(
                            isAnswered = (answer as String).isNotBlank(),
                            answer = answer
                        )
                        is CameraChoiceQuestion -> it.copy(
                            isAnswered = true
                        )
                        is DateTimeQuestion -> it.copy(
                            isAnswered = (answer as String).isNotBlank(),
                            answer = answer
                        )
                    }
                }

                return@map it
            }

            // Both buttons are re-checked after the new list is stored, so clearing the last
            // answer disables them again.
            setState(SubmitAnswerUpdate(this@CatomAuditViewModel, questions))
            validateSaveButton()
            validateSendButton()
        }
    }

    fun submitAuditRequest() {
        viewModelScope.launch(Dispatchers.Default) {
            setState(SubmitAuditRequestLoadingUpdate(this@CatomAuditViewModel))
            validateSendButton()

            // Any question left empty stops the submission and scrolls to the first unanswered
            // question instead; neither the network check nor the save runs.
            if (getEmptyAnswer() != null) {
                callFindQuestionIsAnwered()
                return@launch
            }

            // Online submissions only open a confirmation dialog here. Offline ones are stored as
            // a pending task, with a null audit id sent as 0, and each result is handled by
            // SubmitAuditRequestCollector.
            if (networkUtil.isOnline()) {
                setState(SubmitAuditRequestDialogUpdate(this@CatomAuditViewModel))
            } else {
                saveAuditUseCase.saveAsPendingTask(
                    auditId = getCurrentState().auditId.orZero(),
                    detail = getCurrentState().detail,
                    questions = getCurrentState().questions
                ).collect(SubmitAuditRequestCollector(this@CatomAuditViewModel))
            }
        }
    }
}
