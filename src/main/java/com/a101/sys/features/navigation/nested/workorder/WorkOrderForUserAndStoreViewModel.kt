/*
 * Reads the work order, user and store ids from the saved navigation arguments and asks the
 * repository for that work order's questions. The result is shared and turned into a UI state by
 * Molecule. The view model exposes that state as a StateFlow that updates whenever new data
 * arrives.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WorkOrderRepository
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn

class WorkOrderForUserAndStoreViewModel(
    savedStateHandle: SavedStateHandle,
    private val workOrderRepository: WorkOrderRepository,
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, and that value is passed on to the repository
     * unchanged.
     */
    val workOrderId = savedStateHandle.get<String>("workOrderId") ?: ""

    val userId = savedStateHandle.get<String>("userId") ?: ""

    val storeId = savedStateHandle.get<String>("storeId") ?: ""


    /**
     * With SharingStarted.Lazily, the repository flow starts on the first subscriber and then
     * stays active until viewModelScope is cancelled.
     */
    private val flow: SharedFlow<DataState<List<WorkOrderQuestion>>> = workOrderRepository.getWorkOrderForStore(
        workOrderId, storeId, userId
    ).shareIn(viewModelScope, SharingStarted.Lazily)

    val uiStates: StateFlow<WorkOrderGozlemleForUserAndStoreUiState> =
        viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {
            // Until the flow emits, the state starts as Loading, so the first UI state has an
            // empty question list.
            val state by flow.collectAsState(initial = DataState.Loading())
            // Every state other than Success, including Loading, maps to an empty list. The tab is
            // always IsEmriDetayi.
            WorkOrderGozlemleForUserAndStoreUiState(
                questions = (state as? DataState.Success)?.data ?: emptyList(),
                selectedTab = WorkOrderGozlemleTab.IsEmriDetayi

            )
        }
}
