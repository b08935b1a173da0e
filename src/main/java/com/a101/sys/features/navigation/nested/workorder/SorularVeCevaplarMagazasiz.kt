/*
 * Loads a work order's questions for the "id" navigation argument and overlays the user's local
 * edits on the answers. It exposes the result as UI state and sends the merged answers back on
 * save. Repository emissions are filtered to successful ones, mapped and sorted by rank into
 * questionLists. They are then combined with userAnswers and userImages into currentlyAnswered,
 * which uiStates turns into a SorularVeCevaplarUiState. onAnswerChanged feeds userAnswers, while
 * onSave submits a snapshot of currentlyAnswered and reports the outcome as a NavEventMagazasiz on
 * navChannel.
 */
package com.a101.sys.features.navigation.nested.workorder

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.collectAsState
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest
import com.a101.sys.data.model.workorder.WorkOrderAnswersResponse
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.workorders.WorkOrderAnswerEntityMapper
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SorularVeCevaplarMagazasiz(
    val savedStateHandle: SavedStateHandle,
    val workOrderRepository: WorkOrderRepository,
    val updateWorkOrderAnswerUseCase: UpdateWorkOrderAnswerUseCase,
) : ViewModel() {

    /**
     * A buffered channel lets success or error events queue until the screen collects them; send
     * only suspends once the buffer is full.
     */
    val navChannel = Channel<NavEventMagazasiz>(
        capacity = Channel.BUFFERED,
    )

    /**
     * Answers edited on screen, keyed by question id; an entry here overrides the question's
     * loaded value.
     */
    val userAnswers = MutableStateFlow<Map<String, String>>(emptyMap())
    /**
     * Images keyed by question id, copied onto each question's answeredImage.
     */
    val userImages = MutableStateFlow<Map<String, Uri>>(emptyMap())
    /**
     * Serves as the storeId when loading and as the request id when saving.
     */
    val workOrderId: String = savedStateHandle["id"] ?: ""
    val workOrderQuestionsAndAnswers = workOrderRepository.getWorkOrderForCurrentUser(
        storeId = workOrderId
    )

    /**
     * Loading and Error states are dropped, so the list only changes on success; a Success whose
     * payload is null is skipped by mapNotNull, leaving the previous list in place.
     */
    val questionLists = workOrderQuestionsAndAnswers.filter {
        it is DataState.Success
    }.map {
        it as DataState.Success<WorkOrderAnswersResponse>
    }.map {
        it.data.payload
    }.mapNotNull { questions ->
        questions?.map {
            WorkOrderAnswerEntityMapper.fromEntity(it)
        }?.sortedBy { it.rank }
    }

    /**
     * Example: question "q1" loaded with value "A" and userAnswers {"q1" to "B"} yields value "B";
     * without that entry it stays "A". Sharing starts lazily on first use, with an empty list
     * until data arrives.
     */
    val currentlyAnswered = combine(questionLists, userAnswers) { questions, answers ->
        val questions = questions.sortedBy { it.rank }.map {
            val response = answers[it.id] ?: it.value
            it.copy(value = response)
        }
        questions
    }.combine(userImages) { questions, images ->
        questions.map { question ->
            question.copy(answeredImage = images[question.id])
        }
    }.stateIn(
        scope = viewModelScope,
        initialValue = emptyList(),
        started = SharingStarted.Lazily,
    )

    val isSaveEnabled = MutableStateFlow(false)


    /**
     * Immediate mode recomputes the UI state synchronously whenever currentlyAnswered emits.
     */
    val uiStates = viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {
        val questions: List<WorkOrderQuestion> =
            currentlyAnswered.collectAsState(
                emptyList()
            ).value

        // Rebuild each question with a non-null answer limit and option lists.
        val mappedQuestions = questions
            .map { question ->
                WorkOrderQuestion(
                    workOrderId = question.workOrderId,
                    id = question.id,
                    image = question.image,
                    rank = question.rank,
                    title = question.title,
                    type = question.type,
                    value = question.value,
                    answerImage = question.answerImage,
                    description = question.description,
                    latitude = question.latitude,
                    longitude = question.longitude,
                    maxAnswerLimit = question.maxAnswerLimit.orZero(),
                    questionOptions = question.questionOptions.orEmpty(),
                    questionOptionAnswers = question.questionOptionAnswers.orEmpty()
                )
            }

        // `all` is true for an empty list, so save reads as enabled before any questions load.
        SorularVeCevaplarUiState(
            id = workOrderId,
            questionTitles = questions.map { it.title.orEmpty() },
            questionsAndAnswers = mappedQuestions,
            isSaveEnabled =
            mappedQuestions.all { !it.value.isNullOrBlank() }
        )
    }

    /**
     * Builds a new map with the answer for id replaced or added, which makes the StateFlow emit to
     * currentlyAnswered.
     */
    fun onAnswerChanged(id: String, q: String) {
        userAnswers.update {
            it + (id to q)
        }
    }

    fun onSave() {

        // The question list is read from currentlyAnswered.value at this moment, so edits made
        // after the call are not sent; before loading it is empty.
        val request = updateWorkOrderAnswerUseCase(
            params = UpdateWorkOrderRequest(
                id = workOrderId,
                workOrderStatus = WorkOrderStatus.ACCEPTED.ordinal,
                storeCode = null,
                questions = currentlyAnswered.value
            )
        )

        // Collection runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            request.collect { state ->
                when (state) {
                    is DataState.Error -> {
                        navChannel.send(
                            NavEventMagazasiz.ShowError
                        )
                    }

                    is DataState.Loading -> {
                        // Loading only produces a log entry; no event is sent to the screen.
                        Log.d("WorkOrderForStoreViewMo", "onSave: Loading")
                    }

                    is DataState.Success -> {
                        navChannel.send(NavEventMagazasiz.ShowSuccess)
                    }
                }
            }
        }
    }

}
