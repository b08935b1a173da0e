/*
 * Turns a work order detail, loaded by the id in saved state, and the user's current selections
 * into one WorkOrderGozlemleUiState stream. Setters and getWorkAnswers update the selection flows,
 * and a Molecule composition collects them with the detail flow and emits a fresh state whenever
 * any of them changes.
 */
package com.a101.sys.features.screen.workorders.before

import android.annotation.SuppressLint
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderUser
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.workorders.WorkOrderAnswerEntityMapper
import com.a101.sys.domain.mapper.workorders.WorkOrderDetailEntityMapper
import com.a101.sys.domain.repository.WorkOrderRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class WorkOrderBeforeViewModel(
    private val workOrderRepository: WorkOrderRepository,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing id or title falls back to an empty string, and that empty id is then passed to
     * both repository calls.
     */
    val workOrderId : String = savedStateHandle["id"] ?: ""
    val title : String = savedStateHandle["title"] ?: ""

    val selectedUser = MutableStateFlow<WorkOrderUser?>(null)
    val selectedOrdersTitle = MutableStateFlow<String?>(null)
    val selectedOrdersAnswers = MutableStateFlow<List<WorkOrderQuestion>?>(null)
    var reviewButtonState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Property initializers run in declaration order, so workOrderId is set before this request
     * starts and this flow exists before uiStates reads it. Eager sharing starts the request when
     * the view model is built, and with no replay a collector sees only later emissions.
     */
    private val workOrderFlow = workOrderRepository
        .getWorkOrderDetail(workOrderId)
        .shareIn(viewModelScope, SharingStarted.Eagerly, 0)

    val navChannel = Channel<WorkOrderGozlemleNavEvent>(Channel.BUFFERED)

    /**
     * Immediate mode recomposes without waiting for a frame clock.
     */
    @SuppressLint("StateFlowValueCalledInComposition")
    val uiStates = viewModelScope.launchMolecule<WorkOrderGozlemleUiState>(RecompositionMode.Immediate) {

        val user = selectedUser.collectAsState().value
        val selectedOrderAnswers = selectedOrdersAnswers.collectAsState().value
        val selectedOrdersTitle = selectedOrdersTitle.collectAsState().value
        // Starts as Loading, so isLoading is true until the first emission; an Error gives
        // isLoading false with a null payload and domain.
        val workOrder = workOrderFlow.collectAsState(initial = DataState.Loading()).value
        val option = (workOrder as? DataState.Success)?.data
        val domain = option?.let { WorkOrderDetailEntityMapper.fromEntity(it) }
        // A store with code 1234 and name Center yields "1234 - Center"; a null payload or store
        // list gives an empty list.
        val stores = buildList {
            option?.stores?.forEach {
                add("${it.storeCode} - ${it.storeName}")
            }
        }
        WorkOrderGozlemleUiState(
            workOrderName =  title ,
            isLoading = workOrder is DataState.Loading,
            payload = option,
            orderDetailDomain = domain,
            storeList = stores,
            selectedUser = user,
            selectedOrderAnswers = selectedOrderAnswers,
            selectedOrderTitle = selectedOrdersTitle ?: "",
            reviewIsVisible =  reviewButtonState.collectAsState().value == true
        )
    }

    fun setReviewButtonState(boolean: Boolean){
        reviewButtonState.value = boolean
    }

    private var answersJob: Job? = null

    /**
     * Each call starts its own collection and cancels the earlier one; a null userID is sent as an
     * empty string.
     */
    fun getWorkAnswers(userID: String?, storeCode: String?, title: String?) {
        answersJob?.cancel()
        answersJob = viewModelScope.launch {
            workOrderRepository.getWorkOrderAnswers(
                workOrderId = workOrderId,
                userId = userID.orEmpty(),
                storeCode = storeCode,

            ).collect {
                // Loading and Error leave the earlier title and answers in place, so only a
                // Success changes what is shown.
                when (it) {
                    is DataState.Error -> {}
                    is DataState.Loading -> {}
                    is DataState.Success -> {
                        selectedOrdersTitle.value = title
                        // The title is only set together with the answers, and a null payload sets
                        // the answers to null.
                        selectedOrdersAnswers.value = it.data.payload?.map {
                            WorkOrderAnswerEntityMapper.fromEntity(it)
                        }
                    }
                }
            }

        }
    }

    fun setUserData(user: WorkOrderUser){
        this.selectedUser.value = user
    }
}
