/*
 * Adapts the label check view model to the screen's Content composable. Each invoke reads the
 * latest view state and remote-config flag and passes them to Content together with callbacks
 * bound to view model methods. Because invoke is composable and reads State values, it is
 * recomposed when those states change.
 */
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
     * paddingValues is accepted to fit a scaffold content slot but is not passed on to Content.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Null target rectangles are dropped before they reach the view model.
        Content(
            state = viewState.value,
            flashLightState = flashLightState,
            previewView = previewView,
            navigateToBack = { viewModel.exitRequest() },
            navigateToProductList = viewModel::navigateToProductList,
            onSyncClick = viewModel::syncLabelListRestart,
            onDialogDismiss = viewModel::dismissDialog,
            onDialogOkClick = {
                if (viewState.value.dialogState ==
                    LabelCheckDialogState.SYNC_FAILED_ERROR
                ) {
                    // On a sync-failure dialog, exit is requested first; onDialogOkClick still
                    // runs for every dialog state.
                    viewModel.exitRequest()
                }
                viewModel.onDialogOkClick()
            },
            onTargetPlaced = { it?.let(viewModel::onTargetRectPositioned) },
            onLabelControlReportClick = viewModel::onNavToLabelControlReport,
            isRemoteConfig = isRemoteConfig.value
        )
    }
}
