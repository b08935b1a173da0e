/*
 * Stores a paged flow of responsible persons in the view state so the screen can collect it,
 * copying the view model's current state rather than the argument.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.paging.PagingData
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import kotlinx.coroutines.flow.Flow

class PersonsPagedFlowStateUpdate(
    private val viewModel: AddWorkOrderViewModel,
    private val pagedFlow: @JvmSuppressWildcards Flow<PagingData<com.a101.sys.domain.usecase.user.SorumluKisi>>
) : (AddWorkOrderViewState) -> AddWorkOrderViewState {
    override fun invoke(state: AddWorkOrderViewState) = viewModel.currentState.copy(
        sorumluKisiFlow = pagedFlow
    )
}
