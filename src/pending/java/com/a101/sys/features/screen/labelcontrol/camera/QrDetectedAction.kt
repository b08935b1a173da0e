package com.a101.sys.features.screen.labelcontrol.camera

import Mc.d_2
import kotlinx.coroutines.CoroutineScope

internal class QrDetectedAction(
    private val code: String,
    private val viewModel: LabelCheckViewModel,
) {
    /**
     * The scope argument is unused.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        d_2.a.a("qr code detected: $code")
        // Invalid codes never reach qrReadFlow; only valid ones are emitted.
        if (viewModel.isCodeValid(code)) {
            d_2.a.a("qr code validated")
            viewModel.qrReadFlow.emit(code)
        }
    }
}
