/*
 * Drives a work-order review screen. It loads one work order's detail using the id from the saved
 * navigation arguments, and loads one user's answers for a store on request. A Molecule composable
 * body combines the detail stream with the selected user, answer title, answer list and review
 * flag into one UI state, which is recomputed whenever any of them emits. The detail request
 * starts when the view model is built. Answers load only when getWorkAnswers is called, and the UI
 * supplies the user and review flag through the setters.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule

import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderUser
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.workorders.WorkOrderAnswerEntityMapper
import com.a101.sys.domain.mapper.workorders.WorkOrderDetailEntityMapper
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class WorkOrderGozlemleViewModel @Inject constructor(
    private val workOrderRepository: WorkOrderRepository,
    private val featureSwitchUseCase: FeatureSwitchUseCase,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing "id" argument becomes an empty string, and that string is still passed to both the
     * detail and answer requests.
     */
    val workOrderId: String = savedStateHandle.get<String>("id") ?: ""
    val title: String = savedStateHandle.get<String>("title") ?: ""

    val selectedUser: MutableStateFlow<WorkOrderUser?> = MutableStateFlow(null)
    val selectedOrdersTitle: MutableStateFlow<String?> = MutableStateFlow(null)
    val selectedOrdersAnswers: MutableStateFlow<List<WorkOrderQuestion>?> = MutableStateFlow(null)

    /**
     * Feeds only the reviewIsVisible field of the UI state and stays false until
     * setReviewButtonState is called.
     */
    var reviewButtonState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun setReviewButtonState(isReviewed: Boolean) {
        reviewButtonState.value = isReviewed
    }

    /**
     * Sharing starts eagerly in viewModelScope, so the detail request runs once per view model
     * whether or not anything collects. With no replay, a late collector sees only later
     * emissions.
     */
    private val workOrderFlow: SharedFlow<DataState<WorkOrderDetailPayload>> =
        workOrderRepository.getWorkOrderDetail(workOrderId)
            .shareIn(viewModelScope, SharingStarted.Eagerly, 0)

    val navChannel = Channel<WorkOrderGozlemleNavEvent>(Channel.BUFFERED)

    // UI state is produced by a composable body that recomposes whenever one of the collected flows changes
    val uiStates: StateFlow<WorkOrderGozlemleUiState> =
        viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {
            val selectedUser by selectedUser.collectAsState()
            val selectedOrdersAnswers by selectedOrdersAnswers.collectAsState()
            val selectedOrdersTitle by selectedOrdersTitle.collectAsState()
            // Until the first emission the state counts as Loading, so the first UI state has
            // isLoading true.
            val detailState by workOrderFlow.collectAsState(DataState.Loading())

            // Only Success yields a payload. On Loading or Error, payload and domain stay null and
            // the store list is empty.
            val payload = (detailState as? DataState.Success)?.data

            val domain = payload?.let { WorkOrderDetailEntityMapper.fromEntity(it) }
            // Each store becomes "code - name", so code 1234 and name Merkez give "1234 - Merkez".
            // A null store list gives an empty list.
            val storeNames = buildList {
                payload?.stores.orEmpty().forEach { add("${it.storeCode} - ${it.storeName}") }
            }

            WorkOrderGozlemleUiState(
                workOrderName = title,
                isLoading = detailState is DataState.Loading,
                selectedOrderTitle = selectedOrdersTitle.orEmpty(),
                selectedOrderAnswers = selectedOrdersAnswers,
                payload = payload,
                orderDetailDomain = domain,
                storeList = storeNames,
                selectedUser = selectedUser,
                reviewIsVisible = reviewButtonState.collectAsState().value == true

            )
        }

    fun setUserData(user: WorkOrderUser) {
        selectedUser.value = user
    }

    private var answersJob: Job? = null

    /**
     * Each call launches a new collection and cancels the earlier one. Error and Loading leave
     * the previous title and answers in place.
     */
    fun getWorkAnswers(userID: String?, storeCode: String?, title: String?) {
        // Cancelling first stops an earlier, slower request from overwriting answers for a newer
        // selection.
        answersJob?.cancel()
        answersJob = viewModelScope.launch {
            // A null user id is sent as an empty string, while a null store code is passed through
            // unchanged.
            workOrderRepository.getWorkOrderAnswers(workOrderId, userID.orEmpty(), storeCode)
                .collect { state ->
                    when (state) {
                        is DataState.Success -> {
                            val response = state.data
                            // The title and answers change together only on Success. A null
                            // response payload sets the answers to null.
                            selectedOrdersTitle.value = title
                            selectedOrdersAnswers.value = response.payload?.map { payload ->
                                WorkOrderAnswerEntityMapper.fromEntity(payload)
                            }
                        }

                        is DataState.Error -> {}
                        is DataState.Loading -> {}
                    }
                }
        }
    }
}
