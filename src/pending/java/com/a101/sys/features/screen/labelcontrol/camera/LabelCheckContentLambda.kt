package com.a101.sys.features.screen.labelcontrol.camera

import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.a101.sys.utils.enums.LabelCheckDialogState

/**
 * Screen content of the label check screen; shows the current view state and forwards
 * the user actions to [viewModel].
 */
class LabelCheckContentLambda(
    private val flashLightState: MutableState<Boolean>,
    private val previewView: PreviewView,
    private val viewModel: LabelCheckViewModel,
    private val viewState: State<LabelCheckViewState>,
    private val isRemoteConfig: MutableState<Boolean>
) {
    /**
     * viewState.value and isRemoteConfig.value are read during composition, so Content recomposes
     * whenever either changes.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Content(
            viewState = viewState.value,
            flashLightState = flashLightState,
            previewView = previewView,
            navigateToBackClick = { viewModel.exitRequest() },
            onScanProductFailedClick = viewModel::navigateToProductList,
            syncLabelListRestart = viewModel::syncLabelListRestart,
            onDialogDismiss = viewModel::dismissDialog,
            onDialogPositiveButtonClick = {
                if (viewState.value.dialogState ==
                    LabelCheckDialogState.SYNC_FAILED_ERROR
                ) {
                    viewModel.exitRequest()
                }
                viewModel.onDialogOkClick()
            },
            onTargetRectPositioned = viewModel::onTargetRectPositioned,
            onNavToLabelControlReport = viewModel::onNavToLabelControlReport,
            isRemoteConfig = isRemoteConfig.value
        )
    }
}
