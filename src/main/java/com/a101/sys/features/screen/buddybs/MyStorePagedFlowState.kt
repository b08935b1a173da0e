package com.a101.sys.features.screen.buddybs

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import com.a101.sys.domain.datastate.store.StoreData

class MyStorePagedFlowState(
    private val viewModel: BuddyBsViewModel,
    private val pagedFlow: Flow<PagingData<StoreData>>,
) : (BuddyBSViewState) -> BuddyBSViewState {

    /**
     * Only storeListFlow changes; the rest is copied from viewModel.currentState, not from the
     * argument.
     */
    override fun invoke(state: BuddyBSViewState): BuddyBSViewState =
        viewModel.currentState.copy(storeListFlow = pagedFlow)
}
