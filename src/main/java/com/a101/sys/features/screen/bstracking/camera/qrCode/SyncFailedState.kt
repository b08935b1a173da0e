/*
 * State reducer used after a failed store-product sync; it keeps the current dialog and sets the
 * error message from the failure's friendly message.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.SyncStoreProducts
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState

internal class SyncFailedState(
    private val state: DataState<SyncStoreProducts>,
) : (LabelCheckViewState) -> LabelCheckViewState {
    /**
     * Casts the held state to DataState.Error and force-reads apiError, so it must only be built
     * from an error that carries an apiError, as SyncGeneralProductsCollector checks before
     * creating it.
     */
    override fun invoke(currentState: LabelCheckViewState): LabelCheckViewState = currentState.copy(
        dialogState = currentState.dialogState,
        errorMessage = (state as DataState.Error).apiError!!.friendlyMessage?.message,
    )
}
