/*
 * Drives a screen where a user answers one work order's questions for one store, attaches photos
 * and saves. The question and detail data come from the repository as shared flows, keyed by ids
 * read from the saved state. Answers and photos the user adds are kept in maps and laid over the
 * loaded questions to form a single state flow. A Molecule composition turns that flow and the
 * detail flow into one UI state. Saving sends the combined list through the use case and reports
 * the result as events on a buffered channel.
 */
package com.a101.sys.features.navigation.nested.workorder

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WorkOrderForStoreViewModel(
    val savedStateHandle: SavedStateHandle,
    val workOrderRepository: WorkOrderRepository,
    val updateWorkOrderAnswerUseCase: UpdateWorkOrderAnswerUseCase,
    val dataStoreManager: DataStoreManager,
) : ViewModel() {
    /**
     * Because the channel is buffered, trySend in onOpenImagePicker succeeds with no collector
     * until the buffer fills, while send in onSave suspends once it is full.
     */
    val navChannel = Channel<NavEventForStore>(capacity = Channel.BUFFERED)

    /**
     * A missing argument becomes an empty string, and that string is still passed to the
     * repository calls below.
     */
    val workOrderId: String = savedStateHandle["work-order-id"] ?: ""
    val storeId: String = savedStateHandle["store-id"] ?: ""

    /**
     * A replay of 1 gives the molecule and any later subscriber the latest state; Lazily starts
     * the upstream at the first subscriber and keeps it running for the whole lifetime of the
     * ViewModel.
     */
    val workOrderDetails: SharedFlow<DataState<WorkOrderDetailPayload>> = workOrderRepository.getWorkOrderDetail(workOrderId)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    val workOrderQuestionsAndAnswers: Flow<DataState<List<WorkOrderQuestion>>> = workOrderRepository
        .getWorkOrderForStoreForCurrentUser(workOrderId, storeId)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Keyed by question id; an entry overrides the loaded value of the matching question.
     */
    val userAnswers = MutableStateFlow<Map<String, String>>(emptyMap())
    val userImages = MutableStateFlow<Map<String, Uri>>(emptyMap())

    // Loaded questions, sorted by rank, with the user's answers and photos applied on top.
    val currentlyAnswered: StateFlow<List<WorkOrderQuestion>> = workOrderQuestionsAndAnswers
        .filter { it is DataState.Success }
        .map { it as DataState.Success<List<WorkOrderQuestion>> }
        .combine(userAnswers){ success, answerMap ->
            success.data.sortedBy { it.rank }.map { it.copy(value = answerMap[it.id] ?: it.value) }
        }.combine(userImages){ questions, imageMap ->
            questions.map { it.copy(answeredImage = imageMap[it.id]) }
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())


    /**
     * Adds or replaces the answer for that id; each change makes currentlyAnswered emit again,
     * which recomputes isSaveEnabled.
     */
    fun onAnswerChanged(id: String, q: String) {
        userAnswers.update { currentAnswers ->
            currentAnswers + (id to q)
        }
    }

    fun onPhotoPicked(id: String, uri: Uri) {
        userImages.update { currentAnswers ->
            currentAnswers + (id to uri)
        }
    }

    /**
     * Removing the id sets the question's answeredImage back to null, because the overlay takes it
     * only from this map.
     */
    fun clearPhoto(id: String) {
        userImages.update {
            it - id
        }
    }

    fun onOpenImagePicker(id: String) {
        navChannel.trySend(NavEventForStore.PickPhoto(id))
    }

    /**
     * Reads currentlyAnswered.value, which stays an empty list until the questions flow emits a
     * Success, so saving before then sends no questions.
     */
    fun onSave() {
        val currentAnswered = currentlyAnswered.value
        val updateReq = updateWorkOrderAnswerUseCase(
            params = UpdateWorkOrderRequest(
                id = workOrderId,
                workOrderStatus = WorkOrderStatus.ACCEPTED.ordinal,
                storeCode = storeId,
                questions = currentAnswered
            )
        )

        viewModelScope.launch {
            // Each Success or Error emission sends one event, while Loading is only logged.
            updateReq.collect {
                when (it) {
                    is DataState.Success -> navChannel.send(NavEventForStore.ShowSuccess)
                    is DataState.Error -> navChannel.send(NavEventForStore.ShowError)
                    is DataState.Loading -> Log.d("WorkOrderForStoreViewMo", "onSave: Loading")
                }
            }
        }
    }

    val uiStates: StateFlow<WorkOrderForStoreUiState> = viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {
        val questions = currentlyAnswered.collectAsState().value
        val workOrderState = workOrderDetails.collectAsState(initial = DataState.Loading()).value
        // Every question needs a non-blank value; for an empty list all() returns true, so save is
        // enabled while the questions are still loading.
        val isAnswered = questions.all { it.value != null && it.value?.isNotBlank() == true }
        // Until the details succeed, or when no store matches storeId, the store name and the
        // title both fall back to empty strings.
        val storeName = (workOrderState as? DataState.Success)?.data?.stores
            ?.find { it.storeCode == storeId }
            ?.storeName.orEmpty()

        val title = (workOrderState as? DataState.Success)?.data?.title.orEmpty()

        WorkOrderForStoreUiState(
            workOrderName = title,
            questions = questions,
            isSaveEnabled = isAnswered,
            storeName = storeName,
            workOrderType = WorkOrderType.FREE

        )
    }
}
