/*
 * Handles each state of the regional-managers request as a suspend function. Success turns every
 * payload entry into a RegionalManagers with only id, name and sapRegister and stores that list.
 * Loading sets isLoading. An error stops loading, sets the FAILED modal state and passes the API's
 * friendly message to the view model.
 */
package com.a101.sys.features.screen.buddybs

import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentRegionalManagersResponse
import com.a101.sys.data.remote.utils.DataState

class RegionalManagersStateHandler(
    private val viewModel: BuddyBsViewModel,
) : suspend (DataState<GetBuddyBsAssignmentRegionalManagersResponse>) -> Unit {

    override suspend fun invoke(state: DataState<GetBuddyBsAssignmentRegionalManagersResponse>) {
        when {
            state is DataState.Success -> {
                val managers = state.data.payload.map {
                    RegionalManagers(
                        id = it.id,
                        name = it.name,
                        sapRegister = it.sapRegister,
                    )
                }
                viewModel.setState {
                    viewModel.currentState.copy(isLoading = false, buddyBsAssignmentRegionalManagers = managers)
                }
            }
            state is DataState.Loading -> viewModel.setState { viewModel.currentState.copy(isLoading = true) }
            state is DataState.Error -> {
                viewModel.setState {
                    viewModel.currentState.copy(isLoading = false, modalState = BuddyBSeModalState.FAILED)
                }
                // apiError may be null, and the safe call then passes null as the message.
                viewModel.setErrorMessage(state.apiError?.friendlyMessage)
            }
            else -> Unit
        }
    }
}
