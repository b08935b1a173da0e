/*
 * Drives a work-order answer screen: it loads a work order's detail and its question answers,
 * applies the user's text and multiple-choice edits to a nested question tree, and submits the
 * answers as accepted or a store's order as refused. Every change replaces selectedOrderAnswers
 * with a rebuilt copy made by the recursive helpers, and then checkAnswersFilled recomputes
 * isQuestionsAnswered. Network calls run in viewModelScope and map DataState Loading, Success and
 * Error to isLoading. Popup routes go out through navChannel. workOrderId must be in state before
 * any repository call, which the init block ensures.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderStoreDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.datastate.workorders.WorkOrderStatus
import com.a101.sys.domain.mapper.workorders.WorkOrderAnswerEntityMapper
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormQuestionsUseCase
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.orZero
import com.google.gson.Gson
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WorkOrderDetailViewModel(
    val savedStateHandle: SavedStateHandle,
    private val workOrdersRepository: WorkOrderRepository,
    private val dataStoreManager: DataStoreManager,
    val updateWorkOrderAnswerUseCase: UpdateWorkOrderAnswerUseCase,
    private val workOrderFormQuestionsUseCase: GetWorkOrderFormQuestionsUseCase
) : BaseViewModel<WorkOrderDetailViewState, WorkOrderDetailViewEvent>() {

    /**
     * Created with no capacity argument, so it is a rendezvous channel: each send suspends the
     * collecting coroutine until the screen receives the route.
     */
    val navChannel = Channel<String>()

    override fun createInitialState(): WorkOrderDetailViewState {
        return WorkOrderDetailViewState()
    }

    /**
     * Value, save and selection events are handled here, and any other event is passed on to
     * setEvent.
     */
    override fun onTriggerEvent(event: WorkOrderDetailViewEvent) {
        when (event) {
            is WorkOrderDetailViewEvent.OnValueChange -> {
                onAnswerChanged(event.id, event.answer)
            }

            WorkOrderDetailViewEvent.OnSave -> {
                answerWorkOrder()
            }

            is WorkOrderDetailViewEvent.OnSelectionChange -> {
                onSelectionChanged(
                    event.questionId,
                    event.selectionId,
                    event.isChecked
                )
            }

            else -> {
                setEvent(event)
            }
        }
    }

    init {
        // This must run before getWorkDetail, which reads workOrderId from state. A missing
        // argument becomes an empty id rather than null.
        setState { copy(workOrderId = savedStateHandle["workOrderId"] ?: "") }
        getWorkDetail()
    }

    /**
     * Only top-level answers are checked, not sub-questions. A MULTIPLE question needs at least
     * one checked option, and any other type needs a non-empty value. The first failure sets false
     * and returns. A null answer list, or a MULTIPLE question whose options are null (null size is
     * not 0), counts as answered.
     */
    private fun checkAnswersFilled() {
        getCurrentState().selectedOrderAnswers?.forEach {
            if (QuestionOptionType.fromInt(it.type.orZero()) == QuestionOptionType.MULTIPLE) {
                if (it.questionOptions?.filter { it.isChecked }?.size == 0) {
                    setState { copy(isQuestionsAnswered = false) }
                    return
                }
            } else if (it.value.isNullOrEmpty()) {
                setState { copy(isQuestionsAnswered = false) }
                return
            }
        }
        setState { copy(isQuestionsAnswered = true) }
    }

    private fun getWorkDetail() {
        viewModelScope.launch {
            workOrdersRepository.getWorkOrderDetail(
                workOrderId = getCurrentState().workOrderId
            ).collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        setState {
                            copy(workOrderDetail = dataState.data, isLoading = false)
                        }
                        // Answers are fetched automatically, with no store code, only when
                        // titleOrStore is "title". Otherwise they load only through a direct
                        // getWorkAnswers call with a store code.
                        if (dataState.data.titleOrStore == "title") {
                            getWorkAnswers(
                                storeCode = null,
                                isCompleted = dataState.data.isCompleted == true
                            )
                        }
                    }

                    is DataState.Error -> {
                        setState {
                            copy(isLoading = false)
                        }
                    }

                    is DataState.Loading -> {
                        setState {
                            copy(isLoading = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * This rebuilds the tree recursively and returns copies. The question whose id matches gets
     * the new value, and an IMAGE-type question also gets answeredImage parsed from the answer as
     * a Uri. Questions that do not match keep their fields, but their sub-questions are still
     * searched.
     */
    private fun onAnswerChanged_updateQuestion(
        question: WorkOrderQuestion,
        id: String,
        answer: String,
    ): WorkOrderQuestion {
        return if (question.id == id) {
            val type = question.type
            question.copy(
                value = answer,
                answeredImage = if (type != null && type == QuestionOptionType.IMAGE.ordinal) Uri.parse(answer) else null,
                subQuestions = question.subQuestions?.map { sub ->
                    var newSub = onAnswerChanged_updateQuestion(
                        sub,
                        id,
                        answer
                    )

                    // A sub-question tied to this question is shown for lowercased "evet" when its
                    // option id is 0, or for "hayır" when it is 1, and hidden otherwise. For
                    // example, "Evet" shows option-0 subs and hides option-1 subs.
                    if (question.id == newSub.dependentQuestionId.toString()) {
                        newSub = if (answer.lowercase() == "evet" && newSub.dependentQuestionOptionId == 0) {
                            newSub.copy(isVisibleQuestion = true)

                        } else if (answer.lowercase() == "hayır" && newSub.dependentQuestionOptionId == 1) {
                            newSub.copy(isVisibleQuestion = true)

                        } else {
                            newSub.copy(isVisibleQuestion = false)
                        }
                    }

                    newSub
                }
            )
        } else {
            question.copy(
                subQuestions = question.subQuestions?.map {
                    onAnswerChanged_updateQuestion(
                        it,
                        id,
                        answer
                    )
                }
            )
        }
    }

    /**
     * This works on one level of the tree and recurses into subQuestions to find questionId,
     * returning a rebuilt list.
     */
    private fun onSelectionChanged_updateQuestions(
        questionId: String,
        isChecked: Boolean,
        selectionId: String,
        questions: List<WorkOrderQuestion>?
    ): List<WorkOrderQuestion>? {
        return questions?.map { question ->
            if (question.id == questionId) {

                // A new selection is ignored once the answer limit is reached
                if (isChecked && question.maxAnswerLimit != null && question.questionOptions?.count { it.isChecked }
                        .orZero() > question.maxAnswerLimit.orZero() - 1) {
                    return questions
                }

                val updatedQuestionOptions = question.questionOptions?.map { option ->
                    if (option.id == selectionId) {
                        option.copy(isChecked = isChecked)
                    } else {
                        option
                    }
                }

                question.copy(
                    questionOptions = updatedQuestionOptions,
                    subQuestions = question.subQuestions?.map { sub ->
                        if (question.id == sub.dependentQuestionId.toString()) {
                            if (updatedQuestionOptions?.firstOrNull {
                                    it.id == selectionId && it.id == sub.dependentQuestionOptionId.toString() && it.isChecked
                                } != null) {
                                sub.copy(isVisibleQuestion = true)
                            } else if (sub.isVisibleQuestion.isTrue()) {
                                if (updatedQuestionOptions?.firstOrNull {
                                        it.id == sub.dependentQuestionOptionId.toString() && it.isChecked
                                    } != null) {
                                    sub.copy(isVisibleQuestion = true)
                                } else {
                                    sub.copy(isVisibleQuestion = false)
                                }
                            } else {
                                sub.copy(isVisibleQuestion = false)
                            }
                        } else {
                            sub
                        }
                    }
                )
            } else {
                question.copy(
                    subQuestions = onSelectionChanged_updateQuestions(
                        questionId,
                        isChecked,
                        selectionId,
                        question.subQuestions
                    )
                )
            }
        }
    }

    /**
     * The request carries ACCEPTED's ordinal, the current store code (null for title-type orders)
     * and the edited answers, or an empty list. A success or error popup route is sent after
     * friendlyMessage is stored.
     */
    fun answerWorkOrder() {
        viewModelScope.launch {
            updateWorkOrderAnswerUseCase.invoke(
                UpdateWorkOrderRequest(
                    id = getCurrentState().workOrderId,
                    rejectReason = null,
                    workOrderStatus = WorkOrderStatus.ACCEPTED.ordinal,
                    storeCode = getCurrentState().selectedStore,
                    questions = getCurrentState().selectedOrderAnswers.orEmpty()
                )
            ).collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        setState {
                            copy(
                                isLoading = false,
                                friendlyMessage = dataState.data.friendlyMessage
                            )
                        }
                        navChannel.send("AnswerSuccessPopup")
                    }

                    is DataState.Error -> {
                        setState {
                            copy(
                                isLoading = false,
                                friendlyMessage = dataState.apiError?.friendlyMessage
                            )
                        }
                        navChannel.send("AnswerErrorPopup")
                    }

                    is DataState.Loading -> {
                        setState { copy(isLoading = true) }
                    }
                }
            }
        }
    }

    /**
     * After clearing the store and answers, the detail is fetched again, which reloads answers
     * only for title-type orders.
     */
    fun clearSelectedOrder() {
        setState { copy(selectedStore = null, selectedOrderAnswers = null) }
        getWorkDetail()
    }

    fun getWorkAnswers(
        storeCode: String?,
        isCompleted: Boolean,
    ) {
        viewModelScope.launch {
            // The stored user JSON is read once, from the first emission, and parsed with Gson.
            // Its id goes to the request as an empty string when null.
            val userEntity =
                Gson().fromJson(dataStoreManager.getUser.first(), UserMeDomain::class.java)

            workOrdersRepository.getWorkOrderAnswers(
                workOrderId = getCurrentState().workOrderId,
                storeCode = storeCode,
                userId = userEntity.id.orEmpty()
            ).collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        // storeCode and isCompleted are recorded only on success, together with
                        // the mapped answers, so an error leaves the previous selection in place.
                        setState {
                            copy(
                                selectedStore = storeCode,
                                selectedStoreCompleted = isCompleted,
                                selectedOrderAnswers = dataState.data.payload?.map { payload ->
                                    WorkOrderAnswerEntityMapper.fromEntity(payload)
                                },
                                isLoading = false
                            )
                        }
                    }

                    is DataState.Error -> {
                        setState {
                            copy(isLoading = false)
                        }
                    }

                    is DataState.Loading -> {
                        setState {
                            copy(isLoading = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * The edit is applied to the current answers, the result is stored, and then completeness is
     * re-evaluated. When no answers are loaded, the list stays null.
     */
    fun onAnswerChanged(
        id: String,
        answer: String,
    ) {
        val updatedAnswers = getCurrentState().selectedOrderAnswers?.map { question ->
            onAnswerChanged_updateQuestion(question, id, answer)
        }
        setState {
            copy(
                selectedOrderAnswers = updatedAnswers
            )
        }

        checkAnswersFilled()
    }

    /**
     * Only the popup flag is cleared, and rejectedOrder is kept.
     */
    fun onDismissPopup() {
        setState {
            copy(
                popupState = false
            )
        }
    }

    /**
     * Like onAnswerChanged, this stores the rebuilt tree before checkAnswersFilled reads the
     * state.
     */
    fun onSelectionChanged(
        questionId: String,
        selectionId: String,
        isChecked: Boolean
    ) {
        val updatedAnswers = onSelectionChanged_updateQuestions(
            questionId,
            isChecked,
            selectionId,
            getCurrentState().selectedOrderAnswers
        )
        setState {
            copy(
                selectedOrderAnswers = updatedAnswers
            )
        }

        checkAnswersFilled()
    }

    fun rejectWorkAnswers(comment: String) {
        // This does nothing unless rejectWorkOrder has stored an order with a store code. The
        // refusal is sent as REFUSED's ordinal with the comment and no questions, and a popup
        // route is sent only on success.
        getCurrentState().rejectedOrder?.storeCode?.let { storeCode ->
            viewModelScope.launch {
                updateWorkOrderAnswerUseCase.invoke(
                    UpdateWorkOrderRequest(
                        id = getCurrentState().workOrderId,
                        rejectReason = comment,
                        workOrderStatus = WorkOrderStatus.REFUSED.ordinal,
                        storeCode = storeCode,
                        questions = emptyList()
                    )
                ).collect { dataState ->
                    when (dataState) {
                        is DataState.Success -> {
                            setState { copy(isLoading = false) }

                            navChannel.send("AnswerSuccessPopup")
                        }

                        is DataState.Error -> {
                            setState { copy(isLoading = false) }
                        }

                        is DataState.Loading -> {
                            setState { copy(isLoading = true) }
                        }
                    }
                }
            }
        }
    }

    fun rejectWorkOrder(
        workOrder: WorkOrderStoreDTO
    ) {
        // The order is kept so rejectWorkAnswers can later read its store code, and the popup is
        // opened to collect a reason.
        setState { copy(popupState = true, rejectedOrder = workOrder) }
    }
}
