/*
 * Maps each state of the my-assignments request onto the view state. Loading sets isLoading.
 * Success stores the response payload as myBuddyBsAssignments and clears isLoading. An error only
 * clears isLoading, so any assignments already in the state are kept.
 */
package com.a101.sys.features.screen.buddybs

import com.a101.sys.data.model.buddybs.GetMyBuddyBsAssignmentsResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class MyBuddyBsAssignmentsCollector(
    private val viewModel: BuddyBsViewModel,
) : FlowCollector<DataState<GetMyBuddyBsAssignmentsResponse>> {

    override suspend fun emit(state: DataState<GetMyBuddyBsAssignmentsResponse>) {
        when {
            state is DataState.Success -> viewModel.setState {
                copy(isLoading = false, myBuddyBsAssignments = state.data.payload)
            }
            state is DataState.Loading -> viewModel.setState { copy(isLoading = true) }
            state is DataState.Error -> viewModel.setState { copy(isLoading = false) }
            else -> Unit
        }
    }
}
