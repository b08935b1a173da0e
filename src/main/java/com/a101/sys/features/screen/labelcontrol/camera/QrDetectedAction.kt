/*
 * Handles one detected QR code by logging it and then emitting it on the QR read flow, but only
 * when the view-model accepts it as valid.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

internal class QrDetectedAction(
    private val code: String,
    private val viewModel: LabelCheckViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Timber.d("qr code detected: $code")
        if (viewModel.isCodeValid(code)) {
            Timber.d("qr code validated")
            viewModel.qrReadFlow.emit(code)
        }
    }
}
