/*
 * Loads one work order's detail, fetches the current user's answers for the whole order or for a
 * chosen store, lets the user edit them, and submits them as accepted or refused. Separate
 * MutableStateFlows hold the detail, answers, completion flag, popup and loading state, and
 * Molecule combines them into the single WorkOrderDetailUiState flow that getUiStates returns.
 * Construction starts getWorkDetail. Edits replace the answer list and recompute whether every
 * question is answered. A successful submit or rejection sends "AnswerSuccessPopup" through
 * navChannel. A rejection needs rejectWorkOrder first, so that rejectWorkAnswers knows the store
 * code.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.models

import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderStoreDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.datastate.workorders.WorkOrderStatus
import com.a101.sys.domain.mapper.workorders.WorkOrderAnswerEntityMapper
import com.a101.sys.domain.mapper.workorders.WorkOrderDetailEntityMapper
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.workorder.GetWorkOrderFormQuestionsUseCase
import com.a101.sys.domain.usecase.workorder.UpdateWorkOrderAnswerUseCase
import com.a101.sys.utils.extensions.orZero
import com.google.gson.Gson
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WorkOrderDetailModel(
    val savedStateHandle: SavedStateHandle,
    private val workOrdersRepository: WorkOrderRepository,
    private val dataStoreManager: DataStoreManager,
    val updateWorkOrderAnswerUseCase: UpdateWorkOrderAnswerUseCase,
    private val workOrderFormQuestionsUseCase: GetWorkOrderFormQuestionsUseCase
) : ViewModel() {

    /**
     * Both navigation arguments are read once, at construction, so later writes to the handle are
     * not seen.
     */
    val workOrderId = savedStateHandle.get<String>("id") ?: ""
    val title: String = savedStateHandle.get<String>("title") ?: ""

    /**
     * The default capacity is rendezvous, so each send suspends until a collector receives the
     * route.
     */
    val navChannel = Channel<String>()
    private val workOrderDetail = MutableStateFlow<WorkOrderDetailPayload?>(null)

    private val selectedStore = MutableStateFlow<String?>(null)
    private val selectedStoreCompleted = MutableStateFlow(false)
    /**
     * Null means no answers are loaded, or they were cleared by clearSelectedOrder, which is
     * distinct from an empty list.
     */
    private val selectedOrdersAnswers =
        MutableStateFlow<List<WorkOrderQuestion>?>(null)
    private val isQuestionsAnswered = MutableStateFlow(false)
    private val isLoading = MutableStateFlow(false)
    val popupState = MutableStateFlow(false)
    val rejectedOrder = MutableStateFlow<WorkOrderStoreDTO?>(null)


    /**
     * Immediate mode recomposes synchronously on every upstream change, so each write to these
     * flows yields a new UI state at once. The store list is built from the detail as labels like
     * "12 - Name".
     */
    private val uiStates = viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {
        val detail by workOrderDetail.collectAsState()
        val answers by selectedOrdersAnswers.collectAsState()
        val questionsAnswered by isQuestionsAnswered.collectAsState()
        val storeCompleted by selectedStoreCompleted.collectAsState()
        val popup by popupState.collectAsState()
        val loading by isLoading.collectAsState()
        WorkOrderDetailUiState(
            detail,
            detail?.let { WorkOrderDetailEntityMapper.fromEntity(it) },
            answers,
            questionsAnswered,
            storeCompleted,
            buildList {
                detail?.stores?.forEach { store ->
                    add("${store.storeCode} - ${store.storeName}")
                }
            },
            popup,
            loading
        )
    }

    /**
     * Sets isQuestionsAnswered from the current list. A MULTIPLE question needs at least one
     * checked option, and every other type needs a non-empty value. A null list, or a MULTIPLE
     * question whose questionOptions is null, counts as answered.
     */
    private fun checkAnswersFilled() {
        var areAllAnswered = true

        selectedOrdersAnswers.value?.forEach { item ->
            when (QuestionOptionType.fromInt(item.type.orZero())) {
                QuestionOptionType.MULTIPLE -> {
                    // Questions without options count as answered
                    if (item.questionOptions
                            ?.filter { it.isChecked }
                            ?.isEmpty() == true
                    ) {
                        areAllAnswered = false
                        // This only skips to the next question rather than stopping the loop. The
                        // flag is never set back to true, so the result is the same.
                        return@forEach
                    }
                }

                else -> {
                    if (item.value.isNullOrEmpty()) {
                        areAllAnswered = false
                        return@forEach
                    }
                }
            }
        }

        isQuestionsAnswered.value = areAllAnswered
    }

    init {
        getWorkDetail()
    }

    private fun getWorkDetail() {
        viewModelScope.launch {
            // Every emission is handled for as long as the flow runs, so each Success replaces the
            // stored detail.
            workOrdersRepository.getWorkOrderDetail(workOrderId).collect { workOrdersState ->
                when (workOrdersState) {
                    is DataState.Success -> {
                        isLoading.value = false
                        workOrderDetail.value = workOrdersState.data
                        // For orders keyed by "title", answers load at once with no store code. A
                        // missing isCompleted counts as false. Other orders load answers only when
                        // getWorkAnswers is called with a store.
                        if (workOrdersState.data.titleOrStore == "title") {
                            getWorkAnswers(null, isCompleted = workOrdersState.data.isCompleted == true)
                        }
                    }

                    is DataState.Error -> {
                        isLoading.value = false
                    }

                    is DataState.Loading -> {
                        isLoading.value = true
                    }


                }
            }
        }
    }

    fun rejectWorkAnswers(comment: String) {
        // Without a prior rejectWorkOrder there is no store code, and nothing is sent.
        val storeCode = rejectedOrder.value?.storeCode ?: return

        viewModelScope.launch {
            updateWorkOrderAnswerUseCase(
                UpdateWorkOrderRequest(
                    id = workOrderId,
                    rejectReason = comment,
                    workOrderStatus = WorkOrderStatus.REFUSED.ordinal,
                    storeCode = storeCode,
                    questions = emptyList()
                )
            ).collect {
                when (it) {
                    is DataState.Error -> {
                        isLoading.value = false
                    }

                    is DataState.Loading -> {
                        isLoading.value = true
                    }

                    is DataState.Success -> {
                        isLoading.value = false
                        // Because the channel is rendezvous, this suspends the collection until
                        // the screen receives the route.
                        navChannel.send("AnswerSuccessPopup")
                    }
                }
            }
        }
    }

    /**
     * Only records the target and opens the confirmation popup. The request is sent later by
     * rejectWorkAnswers, with the comment entered there.
     */
    fun rejectWorkOrder(workOrder: WorkOrderStoreDTO) {
        rejectedOrder.value = workOrder
        popupState.value = true
    }

    fun getWorkAnswers(storeCode: String?, isCompleted: Boolean) {
        viewModelScope.launch {
            // Takes the first stored user value and parses it with Gson to get the id. A missing
            // id is sent as an empty string.
            val userString = dataStoreManager.getUser.first()
            val user = Gson().fromJson(userString, UserMeDomain::class.java)
            workOrdersRepository.getWorkOrderAnswers(
                workOrderId,
                user.id.orEmpty(),
                storeCode = storeCode
            ).collect { answerState ->
                when (answerState) {
                    is DataState.Loading -> {
                        isLoading.value = true
                    }

                    is DataState.Success -> {
                        isLoading.value = false
                        // The store and completion flag change only on Success, so a failed load
                        // keeps the previous selection and answers.
                        selectedStoreCompleted.value = isCompleted
                        selectedStore.value = storeCode
                        selectedOrdersAnswers.value =
                            answerState.data.payload?.map { WorkOrderAnswerEntityMapper.fromEntity(it) }
                        // Recomputed here so that the submit state matches freshly loaded answers
                        // before any edit.
                        checkAnswersFilled()
                    }

                    is DataState.Error -> {
                        isLoading.value = false
                    }

                }
            }
        }
    }

    fun answerWorkOrder() {
        viewModelScope.launch {
            updateWorkOrderAnswerUseCase(
                UpdateWorkOrderRequest(
                    id = workOrderId,
                    rejectReason = null,
                    workOrderStatus = WorkOrderStatus.ACCEPTED.ordinal,
                    storeCode = selectedStore.value,
                    questions = selectedOrdersAnswers.value.orEmpty()
                )
            ).collect {
                when (it) {
                    is DataState.Error -> {
                        isLoading.value = false
                    }

                    is DataState.Loading -> {
                        isLoading.value = true
                    }

                    is DataState.Success -> {
                        isLoading.value = false
                        navChannel.send("AnswerSuccessPopup")
                    }
                }
            }
        }
    }

    fun getUiStates(): StateFlow<WorkOrderDetailUiState> = uiStates

    /**
     * Builds a new list with the matching question copied and its value replaced, so the StateFlow
     * sees a changed value. An IMAGE question also parses the string into answeredImage as a Uri.
     */
    fun onAnswerChanged(id: String, answer: String) {
        val copyList = selectedOrdersAnswers.value?.toMutableList()
        copyList?.forEachIndexed { index, item ->
            if (item.id == id) {
                // The raw type is compared with the IMAGE ordinal, so this relies on the enum's
                // declaration order.
                if (item.type == QuestionOptionType.IMAGE.ordinal) {
                    copyList[index] = item.copy(
                        answeredImage = Uri.parse(answer),

                        value = answer
                    )
                } else {
                    copyList[index] = item.copy(
                        value = answer
                    )
                }
            }
        }
        selectedOrdersAnswers.value = copyList
        checkAnswersFilled()
    }

    /**
     * Copies the list and the matching question's options, then sets isChecked on the option whose
     * id matches selectionId.
     */
    fun onSelectionChanged(questionId: String, selectionId: String, isChecked: Boolean) {
        val copyList = selectedOrdersAnswers.value?.toMutableList()
        copyList?.forEachIndexed { questionIndex, item ->
            if (item.id == questionId) {

                // New selections are ignored once the answer limit is reached
                val count = item.questionOptions?.count { it.isChecked }.orZero()
                // This blocks only new checks, and unchecking is always allowed. For example, with
                // maxAnswerLimit 2 and two options already checked, count 2 > 2 - 1, so the call
                // returns early. The state is left untouched and checkAnswersFilled is skipped.
                if (isChecked && item.maxAnswerLimit != null && count > item.maxAnswerLimit.orZero() - 1) return

                val options = item.questionOptions?.toMutableList()
                options?.forEachIndexed { index, option ->
                    if (option.id == selectionId) {
                        options[index] = option.copy(isChecked = isChecked)
                        // The question is rebuilt from the copied options, so other questions keep
                        // their references.
                        copyList[questionIndex] = item.copy(questionOptions = options)
                    }
                }
            }
        }
        selectedOrdersAnswers.value = copyList
        checkAnswersFilled()
    }

    /**
     * Clears the store and answers, so the UI leaves the selected store, then reloads the detail.
     * For "title" orders, this also reloads the answers.
     */
    fun clearSelectedOrder() {
        selectedStore.value = null
        selectedOrdersAnswers.value = null
        getWorkDetail()
    }
}
