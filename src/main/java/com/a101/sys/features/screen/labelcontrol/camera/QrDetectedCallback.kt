/*
 * Callback for a detected QR string that passes the result to the view model on the preview view's
 * UI thread, skipping it while loading.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import androidx.camera.view.PreviewView
import androidx.compose.runtime.State

class QrDetectedCallback(
    private val previewView: PreviewView,
    private val viewModel: LabelCheckViewModel,
    private val viewState: State<LabelCheckViewState>
) : (String) -> Unit {
    override fun invoke(result: String) {
        // The loading check runs inside the posted block, so it sees the state when the block
        // runs.
        previewView.post {
            if (!viewState.value.isLoading) {
                viewModel.onQrDetected(result)
            }
        }
    }
}
