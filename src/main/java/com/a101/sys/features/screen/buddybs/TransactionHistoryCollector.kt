/*
 * Applies each state of the transaction-history request to the view model. Success stores the
 * payload's future and past lists as futureHistory and pastHistory in one setState call and clears
 * isLoading. Loading sets isLoading. An error clears isLoading, shows the FAILED modal and
 * forwards the API's friendly message, which is null when apiError is null.
 */
package com.a101.sys.features.screen.buddybs

import com.a101.sys.data.model.buddybs.GetBuddyBsTransactionHistoryResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class TransactionHistoryCollector(
    private val viewModel: BuddyBsViewModel,
) : FlowCollector<DataState<GetBuddyBsTransactionHistoryResponse>> {

    override suspend fun emit(state: DataState<GetBuddyBsTransactionHistoryResponse>) {
        when {
            state is DataState.Success -> {
                viewModel.setState {
                    viewModel.currentState.copy(
                        isLoading = false,
                        futureHistory = state.data.payload.future,
                        pastHistory = state.data.payload.past,
                    )
                }
            }
            state is DataState.Loading -> viewModel.setState { viewModel.currentState.copy(isLoading = true) }
            state is DataState.Error -> {
                viewModel.setState {
                    viewModel.currentState.copy(isLoading = false, modalState = BuddyBSeModalState.FAILED)
                }
                viewModel.setErrorMessage(state.apiError?.friendlyMessage)
            }
            else -> Unit
        }
    }
}
