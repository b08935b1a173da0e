/*
 * Takes each scanned QR string and forwards it to the view model.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import androidx.camera.view.PreviewView
import androidx.compose.runtime.State

// ── QR result callback ───────────────────────────────────────────────────────

internal class QrResultCallback(
    private val previewView: PreviewView,
    private val viewModel: LabelCheckBsViewModel,
    private val viewState: State<LabelCheckBsViewState>
) : (String) -> Unit {
    override fun invoke(result: String) {
        // Posting to the preview view runs the check on the UI thread, and a result is dropped if
        // the state is loading when the posted block runs.
        previewView.post {
            if (!viewState.value.isLoading) {
                viewModel.onQrDetected(result)
            }
        }
    }
}
