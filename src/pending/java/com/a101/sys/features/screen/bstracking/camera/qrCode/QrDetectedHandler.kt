/*
 * Handles one detected QR code: it logs the code and emits it into qrReadFlow only if
 * viewModel.isCodeValid accepts it.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import Mc.d_2

internal class QrDetectedHandler(
    private val code: String,
    private val viewModel: LabelCheckBsViewModel
) {

    suspend operator fun invoke() {
        val logger = d_2.a
        logger.a("qr code detected: $code")
        if (viewModel.isCodeValid(code)) {
            logger.a("qr code validated")
            viewModel.qrReadFlow.emit(code)
        }
    }
}
