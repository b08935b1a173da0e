/*
 * Binds the label-check camera screen to its view model: it unwraps the current view state and
 * remote-config flag and passes view model methods to Content as callbacks.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.a101.sys.utils.enums.LabelCheckDialogState
import androidx.compose.foundation.layout.PaddingValues
import androidx.camera.view.PreviewView

// ── Content ───────────────────────────────────────────────────────────────

@Composable
internal fun PaddingValues.LabelCheckBsCameraViewContent(
    flashLightState: MutableState<Boolean>,
    previewView: PreviewView,
    viewModel: LabelCheckBsViewModel,
    viewState: State<LabelCheckBsViewState>,
    isRemoteConfig: MutableState<Boolean>
) {
    // Reading viewState.value and isRemoteConfig.value here makes this composable recompose when
    // either changes, while flashLightState is handed on as the mutable state itself.
    Content(
        viewState = viewState.value,
        flashLightState = flashLightState,
        previewView = previewView,
        onExitClick = viewModel::exitRequest,
        onNavToProductList = viewModel::navigateToProductList,
        onSyncClick = viewModel::syncLabelListRequest,
        onDialogDismiss = viewModel::dismissDialog,
        onDialogOk = {
            if (viewState.value.dialogState == LabelCheckDialogState.SYNC_FAILED_ERROR) {
                // When the dialog being confirmed is the sync-failure error, OK first requests
                // exit and then still runs onDialogOkClick, in that order.
                viewModel.exitRequest()
            }
            viewModel.onDialogOkClick()
        },
        onTargetRectPositioned = viewModel::onTargetRectPositioned,
        onNavigateToLabelControlReport = viewModel::onNavToLabelControlReport,
        isRemoteConfig = isRemoteConfig.value
    )
}
