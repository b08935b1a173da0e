/*
 * Maps each DataState from a save-assignment flow onto BuddyBsViewModel state. Every branch copies
 * currentState, so fields it doesn't name keep their values. States other than Success, Loading
 * and Error change nothing.
 */
package com.a101.sys.features.screen.buddybs

import com.a101.sys.data.model.buddybs.PostBuddyBsAssignmentResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class SaveBuddyBsCollector(private val viewModel: BuddyBsViewModel) :
    FlowCollector<DataState<PostBuddyBsAssignmentResponse>> {
    override suspend fun emit(value: DataState<PostBuddyBsAssignmentResponse>) {
        // Success clears readyToShipList and sets the saved modal state, then sends ShowModal and
        // reloads transaction history.
        if (value is DataState.Success) {
            viewModel.setState {
                viewModel.currentState.copy(
                    isLoading = false,
                    modalState = BuddyBSeModalState.SAVED_SUCCESSFULLY,
                    readyToShipList = null
                )
            }
            viewModel.setEvent(BuddyBSViewEvent.ShowModal)
            viewModel.getTransactionHistory()
        } else if (value is DataState.Loading) {
            // Loading only raises isLoading; modalState and all other fields keep their earlier
            // values.
            viewModel.setState {
                viewModel.currentState.copy(
                    isLoading = true
                )
            }
        } else if (value is DataState.Error) {
            viewModel.setState {
                viewModel.currentState.copy(
                    isLoading = false,
                    modalState = BuddyBSeModalState.FAILED
                )
            }
            // When apiError is null, the safe call yields null, and that null is passed on as is.
            viewModel.setErrorMessage(
                value.apiError?.friendlyMessage
            )
        }
    }
}
