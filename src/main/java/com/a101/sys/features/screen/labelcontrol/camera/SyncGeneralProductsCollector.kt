/*
 * Follows a store product sync and mirrors it in the view model. Loading sets the syncing flag and
 * hides the camera. Success reads the label date from the use case, clears the flag and records
 * the sync time. Only a non-initial request gets a success or generic failure dialog. A failed
 * initial request shows an error dialog only when an apiError is present.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import kotlinx.coroutines.flow.FlowCollector


import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.SyncStoreProducts
import com.a101.sys.utils.enums.LabelCheckDialogState

class SyncGeneralProductsCollector(private val model: LabelCheckViewModel, private val initialRequest: Boolean) :
    FlowCollector<DataState<SyncStoreProducts>> {
    override suspend fun emit(value: DataState<SyncStoreProducts>) {
        when (value) {
            is DataState.Loading -> {
                model.setState { model.currentState.copy(isProductSyncing = true, shouldShowCamera = false) }
            }

            is DataState.Success -> {
                val labelDate = model.checkLabelUseCase.getLabelDate()
                model.setState {
                    model.currentState.copy(isProductSyncing = false, shouldShowCamera = false, labelDate = labelDate)
                }
                // Wall-clock milliseconds, kept on the view model only after a successful sync.
                model.lastSuccessfulSyncTime = System.currentTimeMillis()
                if (initialRequest.not()) {
                    model.showDialog(LabelCheckDialogState.SYNC_SUCCESS)
                }
            }

            is DataState.Error -> {
                model.setState { model.currentState.copy(isProductSyncing = false) }
                if (initialRequest.not()) {
                    model.showDialog(LabelCheckDialogState.SYNC_FAILED)
                } else {
                    // A failed initial sync without an apiError clears the syncing flag and shows
                    // no dialog.
                    value.apiError?.let {
                        model.showDialog(LabelCheckDialogState.SYNC_FAILED_ERROR)
                        model.setState {
                            // dialogState = dialogState keeps whatever the receiver already holds;
                            // only the error message is added, and it is null when the error has
                            // no friendly message.
                            copy(
                                dialogState = dialogState, errorMessage = value.apiError?.friendlyMessage?.message
                            )
                        }

                    }
                }
            }
        }
    }
}
