/*
 * Exposes work orders the user appointed as paged UI state: the use case's paging flow is mapped
 * row by row into BenimAtadigimIsEmri, cached in viewModelScope, and collected inside a Molecule
 * composition that emits WorkOrdersTabUiState.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.map
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.domain.usecase.workorder.GetAllWorkOrdersUseCase
import kotlinx.coroutines.flow.map
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule

class AssignedByMeViewModel(
    val allWorkOrdersUseCase: GetAllWorkOrdersUseCase
) : ViewModel() {

    /**
     * cachedIn lets each new collection reuse loaded pages instead of restarting paging; null
     * fields become empty strings or zero.
     */
    private val workOrdersFlow = allWorkOrdersUseCase(
        "APPOINTEDS",
        null,
        null
    ).map { pagingData ->
        pagingData.map { domain ->
            BenimAtadigimIsEmri(
                domain.id,
                domain.title ?: "",
                if (domain.workOrderType == WorkOrderType.STANDARD.ordinal) "Standart" else "Serbest",
                domain.startDate ?: "",
                domain.endDate ?: "",
                domain.acceptedAnswerCount ?: 0,
                domain.refusedAnswerCount ?: 0,
                domain.progress
            )
        }
    }.cachedIn(viewModelScope)

    /**
     * Immediate mode recomposes on every paging change without needing a frame clock.
     */
    val uiState = viewModelScope.launchMolecule(mode = RecompositionMode.Immediate) {

        val workOrders = workOrdersFlow.collectAsLazyPagingItems()
        // The loading flag is true only while the refresh load state is Loading.
        WorkOrdersTabUiState(
            workOrders.loadState.refresh == LoadState.Loading,
            workOrders
        )
    }
}
