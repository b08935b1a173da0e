/*
 * Collects the store-product sync flow and drives the sync flags, the last-success time and the
 * dialogs. Loading marks a sync as running, and success clears the flags and records the time.
 * When initialRequest is true, success shows no dialog. In that case an error opens a dialog only
 * if it carries an apiError.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.SyncStoreProducts
import com.a101.sys.utils.enums.LabelCheckDialogState

internal class SyncGeneralProductsCollector(
    private val viewModel: LabelCheckBsViewModel,
    private val initialRequest: Boolean,
) : FlowCollector<DataState<SyncStoreProducts>> {
    override suspend fun emit(value: DataState<SyncStoreProducts>) {
        when (value) {
            is DataState.Loading -> viewModel.setState(
                SyncStartedState(
                    viewModel = viewModel,
                ),
            )

            is DataState.Success -> {
                viewModel.setState(
                    SyncSucceededState(
                        viewModel = viewModel,
                    ),
                )
                viewModel.lastSuccessfulSyncTime = Instant.now().u()
                if (!initialRequest) viewModel.showDialog(LabelCheckDialogState.SYNC_SUCCESS)
            }

            is DataState.Error -> {
                // A non-initial request shows SYNC_FAILED for any error without storing a message.
                // An initial request whose error has no apiError changes nothing.
                if (!initialRequest) viewModel.showDialog(LabelCheckDialogState.SYNC_FAILED)
                else if (value.apiError != null) {
                    viewModel.showDialog(LabelCheckDialogState.SYNC_FAILED_ERROR)
                    // Safe to construct here because apiError was just checked to be non-null.
                    viewModel.setState(
                        SyncFailedState(
                            state = value,
                        ),
                    )
                }
            }
        }
    }
}
