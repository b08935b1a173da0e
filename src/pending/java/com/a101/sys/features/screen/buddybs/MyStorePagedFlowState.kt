package com.a101.sys.features.screen.buddybs

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class MyStorePagedFlowState(
    private val viewModel: BuddyBsViewModel,
    private val pagedFlow: Flow<PagingData<MyStores>>,
) : (BuddyBSViewState) -> BuddyBSViewState {

    /**
     * Only myStoresPagedData changes; the rest is copied from viewModel.currentState, not from the
     * argument.
     */
    override fun invoke(state: BuddyBSViewState): BuddyBSViewState =
        viewModel.currentState.copy(myStoresPagedData = pagedFlow)
}
