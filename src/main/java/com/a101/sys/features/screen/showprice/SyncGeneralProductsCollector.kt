/*
 * Turns store-product sync states into screen state and dialogs, with initialRequest deciding
 * which outcomes are shown. Loading shows the spinner and clears syncTimeOut; both Error and
 * Success hide the spinner. A non-initial sync always shows a failure or success dialog, while an
 * initial sync shows a dialog only for an error carrying an apiError and shows nothing on success.
 */
package com.a101.sys.features.screen.showprice

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.SyncStoreProducts
import com.a101.sys.utils.enums.LabelCheckDialogState

class SyncGeneralProductsCollector(
    private val viewModel: ShowPriceViewModel,
    private val initialRequest: Boolean
) : FlowCollector<DataState<SyncStoreProducts>> {


    override suspend fun emit(syncDataState: DataState<SyncStoreProducts>) {
        when (syncDataState) {
            is DataState.Loading -> {
                viewModel.setState {
                    viewModel.currentState.copy(
                        isLoading = true,
                        syncTimeOut = false
                    )
                }
            }

            is DataState.Error -> {
                viewModel.setState {
                    viewModel.currentState.copy(
                        isLoading = false
                    )
                }
                if (initialRequest.not()) {
                    viewModel.showDialog(dialogState = LabelCheckDialogState.SYNC_FAILED)
                } else {
                    // On an initial request a null apiError shows no dialog; otherwise the error
                    // dialog opens and its friendly message, if any, goes into errorMessage while
                    // dialogState keeps the receiver's value.
                    syncDataState.apiError?.let {
                        viewModel.showDialog(dialogState = LabelCheckDialogState.SYNC_FAILED_ERROR)
                        viewModel.setState {
                            copy(
                                dialogState = dialogState,
                                errorMessage = syncDataState.apiError.friendlyMessage?.message
                            )
                        }
                    }
                }
            }

            is DataState.Success -> {
                viewModel.setState {
                    viewModel.currentState.copy(
                        isLoading = false,
                        syncTimeOut = false
                    )
                }
                // Recorded in epoch milliseconds after every successful sync, initial or not.
                viewModel.lastSuccessfulSyncTime = Instant.now().toEpochMilli()

                if (initialRequest.not()) {
                    viewModel.showDialog(dialogState = LabelCheckDialogState.SYNC_SUCCESS)
                }
            }
        }
    }
}
