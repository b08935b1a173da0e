/*
 * Applies each state of the delete-assignment request to the BuddyBs view model. Success clears
 * tempDeleteId and asks the view model to reload the transaction history, leaving isLoading
 * unchanged. An error clears that id, closes the dialog and stops loading.
 */
package com.a101.sys.features.screen.buddybs

import com.a101.sys.data.model.buddybs.GetDeleteBuddyBsAssignmentResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class DeletePopupOkCollector(
    private val viewModel: BuddyBsViewModel,
) : FlowCollector<DataState<GetDeleteBuddyBsAssignmentResponse>> {

    override suspend fun emit(state: DataState<GetDeleteBuddyBsAssignmentResponse>) {
        when {
            state is DataState.Success -> {
                // Clear the item selected for deletion, then reload the history
                viewModel.setState { viewModel.currentState.copy(tempDeleteId = null) }
                viewModel.getTransactionHistory()
            }
            // Loading closes the delete dialog but keeps tempDeleteId, which the success and error
            // branches then clear.
            state is DataState.Loading -> viewModel.setState {
                viewModel.currentState.copy(isLoading = true, isShowDeleteDialog = false)
            }
            state is DataState.Error -> viewModel.setState {
                viewModel.currentState.copy(tempDeleteId = null, isShowDeleteDialog = false, isLoading = false)
            }
            else -> Unit
        }
    }
}
