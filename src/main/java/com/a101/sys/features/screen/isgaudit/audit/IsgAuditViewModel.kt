/*
 * Backs an audit screen: it loads the audit's questions when created, keeps each answer, photo
 * path and expanded description in the question list held in state, and filters that list into
 * category tabs. Every answer or photo change rebuilds the whole list with copies and then
 * recomputes the save and send buttons from whether any question has content. Sending first checks
 * that every question has content; otherwise it jumps to the tab and position of the first
 * unanswered question. Online it opens a confirmation dialog; offline it stores the audit as a
 * pending task.
 */
package com.a101.sys.features.screen.isgaudit.audit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.NetworkUtil
import com.a101.sys.domain.datastate.audit.AuditBottomModalState
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.usecase.audit.CheckLocalAuditExistsUse
import com.a101.sys.domain.usecase.audit.GetAuditQuestionsUseCase
import com.a101.sys.domain.usecase.audit.GetLocalAuditUseCase
import com.a101.sys.domain.usecase.audit.SaveAuditUseCase
import com.a101.sys.domain.usecase.audit.StartAuditUseCase
import com.a101.sys.domain.usecase.audit.SubmitAuditUseCase
import com.a101.sys.features.screen.audit.AuditArgs
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The start, save and submit use cases also go to the base class. The internal members are visible
 * to other code in the module, and the init block hands this view model to several helper objects.
 */
class IsgAuditViewModel(
    savedStateHandle: SavedStateHandle,
    private val startAuditUseCase: StartAuditUseCase,
    private val saveAuditUseCase: SaveAuditUseCase,
    internal val checkLocalAuditExistsUse: CheckLocalAuditExistsUse,
    internal val getLocalAuditUseCase: GetLocalAuditUseCase,
    private val submitAuditUseCase: SubmitAuditUseCase,
    internal val getAuditQuestionsUseCase: GetAuditQuestionsUseCase,
    private val networkUtil: NetworkUtil,
) : IsgAuditStoreBaseViewModel(startAuditUseCase, saveAuditUseCase, submitAuditUseCase) {
    /**
     * Built from SavedStateHandle, so the navigation arguments are restored together with the
     * handle after process recreation.
     */
    internal val auditArgs = AuditArgs(savedStateHandle)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            setState(AuditArgsStateUpdate(this@IsgAuditViewModel))

            // The snapshot is read after the argument update, so the mapped flow sees the values
            // taken from auditArgs.
            val currentState = getCurrentState()
            // Offline or already stored audits are read locally, the rest is loaded from the questions source
            IsgAuditViewModelMappedFlow(flowOf(currentState), this@IsgAuditViewModel)
                .flatMapLatest { auditId -> AuditIdCollector(this@IsgAuditViewModel)(auditId) }
                .collect(QuestionsCollector(this@IsgAuditViewModel))
        }
    }

    override fun createInitialState(): IsgAuditViewState {
        return IsgAuditViewState()
    }

    override fun onTriggerEvent(event: IsgAuditViewEvent) {
        // Only gallery image selection is handled here; every other event is ignored.
        when (event) {
            is IsgAuditViewEvent.AddSelectedGalleryImage -> {
                addSelectedGalleryImage(event.imagePath)
            }
            else -> Unit
        }
    }

    private fun addSelectedGalleryImage(imagePath: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // -1 means no question has asked for a photo. addPhotoRequest stores the question id,
            // and without it the picked image is dropped.
            if (getCurrentState().photoRequestedQuestionId == -1) {
                return@launch
            }

            val questionId = getCurrentState().photoRequestedQuestionId

            // The list is rebuilt off the main thread. For example, question 5 with ["a.jpg"] and
            // a picked "b.jpg" becomes ["a.jpg", "b.jpg"] and is marked answered; other questions
            // are returned unchanged.
            val updatedQuestions = withContext(Dispatchers.Default) {
                getCurrentState().questions.map { question ->
                    when (question) {
                        is AuditQuestion.CameraChoiceQuestion -> question.run {
                            if (questionId == id) {
                                val newPathList = imagePathList.orEmpty().plus(imagePath)
                                copy(
                                    imagePathList = newPathList,
                                    isAnswered = newPathList.isNotEmpty(),
                                )
                            } else {
                                this
                            }
                        }

                        is AuditQuestion.MultiChoiceQuestion -> question
                        is AuditQuestion.SingleChoiceQuestion -> question
                        is AuditQuestion.TextInputQuestion -> question
                        is AuditQuestion.DateTimeQuestion -> question
                    }
                }
            }

            setState(AddSelectedGalleryImageStateUpdate(this@IsgAuditViewModel, updatedQuestions))
            // This runs after setState so that hasAnswer sees the new photo.
            validateSaveButton()
        }
    }

    fun deleteQuestionPhoto(questionId: Int, photoPath: String? = null) {
        setState(DeleteQuestionPhotoStateUpdate(questionId, photoPath))
    }

    /**
     * The tab of the first unanswered question is selected first; this is the index of the first
     * unanswered question among those in that tab's category. If the tab has no category, or all of
     * its questions are answered, it falls back to 0.
     */
    private fun findQuestionIsAnwered(questionToOffset: Int) {
        // This must run first: it moves selectedMenuTab to the tab of the first unanswered
        // question, which the next line reads.
        findUnansweredCategory()
        val selectedMenuTab = getCurrentState().selectedMenuTab
        val questions = getCurrentState().questions
        // For example, if the selected tab's category holds questions answered as [true, false,
        // false], the index is 1 and ScrollToBottom(1) is emitted.
        var indexOfQuestion = questions.filter { question ->
            var result = false
            ISGTabTypes.values().find { it.index == selectedMenuTab }?.let { tab ->
                tab.categoryId?.let {
                    result = question.categoryId == it
                }
            }
            result
        }.indexOfFirst { question ->
            question.isAnswered == false
        }
        if (indexOfQuestion == -1) indexOfQuestion = 0
        setEvent(IsgAuditViewEvent.ScrollToBottom(indexOfQuestion))
    }

    private fun findUnansweredCategory() {
        // If every question is answered, the category id is null and getIndexFromCategoryId
        // decides the tab.
        val categoryId = getCurrentState().questions.firstOrNull {
            val isAnswered = when (it) {
                is AuditQuestion.SingleChoiceQuestion -> it.isAnswered
                is AuditQuestion.MultiChoiceQuestion -> it.isAnswered
                is AuditQuestion.CameraChoiceQuestion -> it.isAnswered
                is AuditQuestion.TextInputQuestion -> it.isAnswered
                is AuditQuestion.DateTimeQuestion -> it.isAnswered
            }

            isAnswered == false
        }?.categoryId

        val selectedTab = ISGTabTypes.getIndexFromCategoryId(categoryId)
        setState { getCurrentState().copy(selectedMenuTab = selectedTab) }
        // This also refilters the tab's questions and emits ScrollToTop.
        setSelectedTabIndex(selectedTab)
    }

    private fun getEmptyAnswer(): AuditQuestion? {
        // This checks answer content, not the isAnswered flag. A camera question can be flagged
        // answered by submitAnswer and still count as empty here while its path list is empty.
        return getCurrentState().questions.firstOrNull {
            when (it) {
                is AuditQuestion.SingleChoiceQuestion -> it.answer == null
                is AuditQuestion.MultiChoiceQuestion -> it.answer.isEmpty()
                is AuditQuestion.CameraChoiceQuestion -> it.imagePathList.isNullOrEmpty()
                is AuditQuestion.TextInputQuestion -> it.answer.isNullOrBlank()
                is AuditQuestion.DateTimeQuestion -> it.answer.isNullOrBlank()
            }
        }
    }

    /**
     * True as soon as any single question has content, so one answered question is enough to
     * enable both buttons. An empty question list gives false.
     */
    private fun hasAnswer(): Boolean {
        val questions = getCurrentState().questions

        return questions.firstOrNull {
            when (it) {
                is AuditQuestion.SingleChoiceQuestion -> {
                    it.answer != null
                }
                is AuditQuestion.MultiChoiceQuestion -> {
                    it.answer.isNotEmpty()
                }

                is AuditQuestion.TextInputQuestion -> {
                    it.answer != null && it.answer.isNotBlank()
                }

                is AuditQuestion.CameraChoiceQuestion -> {
                    it.imagePathList.orEmpty().isNotEmpty()
                }

                is AuditQuestion.DateTimeQuestion -> {
                    it.answer != null && it.answer.isNotBlank()
                }
            }
        } != null
    }

    fun clearFirstQuestion() =
        setState { getCurrentState().copy(firstNullQuestion = null) }

    fun deletePhoto(isOpen: Boolean) {
        setState {
            // Stores isOpen in the state's boolean field as given.
            getCurrentState().copy(boolean = isOpen)
        }
    }

    fun findFirstQuestion() {
        setState {
            // Holds the first question with empty content, or null when all have content, until
            // clearFirstQuestion resets it.
            getCurrentState().copy(firstNullQuestion = getEmptyAnswer())
        }
    }

    fun onAddDescriptionClicked(id: Int) {
        viewModelScope.launch {
            val updatedQuestions = withContext(Dispatchers.Main) {
                getCurrentState().questions.map { question ->
                    when (question) {
                        is AuditQuestion.CameraChoiceQuestion -> question.run {
                            // Toggles expandDescription only on the matching camera question;
                            // other question types have no such flag to toggle.
                            if (id == question.id) {
                                copy(expandDescription = !question.expandDescription)
                            } else {
                                this
                            }
                        }

                        is AuditQuestion.MultiChoiceQuestion -> question
                        is AuditQuestion.SingleChoiceQuestion -> question
                        is AuditQuestion.TextInputQuestion -> question
                        is AuditQuestion.DateTimeQuestion -> question
                    }
                }
            }
            setState {
                getCurrentState().copy(questions = updatedQuestions)
            }
        }
    }

    fun setSelectedTabIndex(index: Int) {
        // An index that matches no tab leaves the state and events unchanged.
        val selectedTab = ISGTabTypes.values().find { it.index == index } ?: return
        val filteredQuestions = when (selectedTab) {
            ISGTabTypes.OTHER -> {
                // OTHER collects questions whose auditId and categoryId both match no other tab's
                // category. For example, if the other tabs hold categories {1, 2}, a question with
                // categoryId 7 lands in OTHER.
                val categoryIds = ISGTabTypes.values().filter { it != ISGTabTypes.OTHER }
                    .mapNotNull {
                        it.categoryId
                    }
                getCurrentState().questions.filter {
                    !categoryIds.contains(it.auditId) && !categoryIds.contains(it.categoryId)
                }
            }

            else -> {
                // A tab with no category returns here, before any scroll event or tab change.
                val categoryId = selectedTab.categoryId ?: return
                getCurrentState().questions.filter {
                    it.auditId == categoryId || it.categoryId == categoryId
                }
            }
        }
        // The scroll event is sent before the tab data changes.
        setEvent(IsgAuditViewEvent.ScrollToTop)
        setSelectedTabData(index, filteredQuestions)
    }

    /**
     * The answer's runtime type must fit the question: Set<Int> for multi choice, Int for single
     * choice, and String for text and date. Any other type fails its cast. Camera questions ignore
     * the answer and are only flagged as answered.
     */
    fun submitAnswer(questionId: Int, answer: Any) {
        viewModelScope.launch {
            val updatedAnswers = getCurrentState().questions.map { question ->
                question.run {
                    // For example, a text answer of "  " is stored but gives isAnswered = false,
                    // because it is blank.
                    if (id == questionId) {
                        when (this) {
                            is AuditQuestion.MultiChoiceQuestion -> copy(
                                isAnswered = (answer as Set<Int>).isNotEmpty(),
                                answer = answer,
                            )

                            is AuditQuestion.SingleChoiceQuestion -> copy(
                                isAnswered = true,
                                answer = answer as Int,
                            )

                            is AuditQuestion.TextInputQuestion -> copy(
                                isAnswered = (answer as String).isNotBlank(),
                                answer = answer,
                            )

                            is AuditQuestion.CameraChoiceQuestion -> copy(
                                isAnswered = true,
                            )

                            is AuditQuestion.DateTimeQuestion -> copy(
                                isAnswered = (answer as String).isNotBlank(),
                                answer = answer,
                            )
                        }
                    } else {
                        question
                    }
                }
            }
            setState {
                getCurrentState().copy(
                    questions = updatedAnswers
                )
            }
            // Both buttons depend on the same hasAnswer check, so both are recomputed after every
            // answer.
            validateSaveButton()
            validateSendButton()
        }
    }

    fun submitAuditRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            setState {
                getCurrentState().copy(enableSendButton = false)
            }
            validateSendButton()

            // Sending stops at the first question with empty content and jumps to the first
            // question flagged unanswered instead.
            if (getEmptyAnswer() != null) {
                callFindQuestionIsAnwered()
                return@launch
            }

            // When online, this re-enables canSend and opens the confirmation; its positive
            // click submits.
            if (networkUtil.isOnline()) {
                setState {
                    getCurrentState().copy(enableSendButton = true)
                }
                setState(SubmitAuditRequestDialogUpdate(this@IsgAuditViewModel))
                return@launch
            }

            // When offline, the audit is stored as a pending task, and once it is saved the
            // no-connection alert is shown.
            saveAuditUseCase.saveAsPendingTask(
                auditId = getCurrentState().auditId.orZero(),
                detail = getCurrentState().detail,
                questions = getCurrentState().questions,
            )
                .collect(IsgAuditViewModelSubmitAuditRequestCollector(this@IsgAuditViewModel))
        }
    }

    internal fun validateSaveButton() {
        setState {
            getCurrentState().copy(enableSaveButton = hasAnswer())
        }
    }

    internal fun validateSendButton() {
        setState {
            getCurrentState().copy(enableSendButton = hasAnswer())
        }
    }

    fun addPhotoRequest(questionId: Int) {
        // An unknown question id does nothing.
        val question = getCurrentState().questions.firstOrNull { it.id == questionId } ?: return
        // When a photo is allowed, the question id is kept for addSelectedGalleryImage. When the
        // limit is reached, the max-count modal is chosen and shown through the ShowModal event.
        if (question.canAddPhoto()) {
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

            setEvent(IsgAuditViewEvent.ShowModal)
        }
    }

    fun callFindQuestionIsAnwered() {
        viewModelScope.launch(Dispatchers.IO) {
            // This finds the first question by its isAnswered flag, not by content. The question's
            // order is read here but does not decide the scroll target.
            getCurrentState().questions.firstOrNull {
                val isAnswered = when (it) {
                    is AuditQuestion.SingleChoiceQuestion -> it.isAnswered
                    is AuditQuestion.MultiChoiceQuestion -> it.isAnswered
                    is AuditQuestion.CameraChoiceQuestion -> it.isAnswered
                    is AuditQuestion.TextInputQuestion -> it.isAnswered
                    is AuditQuestion.DateTimeQuestion -> it.isAnswered
                }
                isAnswered == false
            }?.let {
                // A question with no order stops here, without switching tab or scrolling.
                it.order?.toInt()?.let { order -> findQuestionIsAnwered(order) }
            }
        }
    }
}
