/*
 * Stores the given paged flow of SorumluKisi items as sorumluKisiFlow on a copy of
 * viewModel.currentState. The passed state is not read, and the flow is not collected here.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import androidx.paging.PagingData
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.domain.usecase.user.SorumluKisi
import kotlinx.coroutines.flow.Flow

class PersonsPagedFlowReducer(
    private val viewModel: AddWorkOrderViewModel,
    private val pagedFlow: Flow<PagingData<SorumluKisi>>
) : (AddWorkOrderViewState) -> AddWorkOrderViewState {
    override fun invoke(viewState: AddWorkOrderViewState): AddWorkOrderViewState =
        viewModel.currentState.copy(
            sorumluKisiFlow = pagedFlow
        )
}
