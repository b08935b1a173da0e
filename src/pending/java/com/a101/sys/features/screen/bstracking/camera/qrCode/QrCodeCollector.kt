package com.a101.sys.features.screen.bstracking.camera.qrCode

import kotlinx.coroutines.flow.FlowCollector

internal class QrCodeCollector(private val viewModel: LabelCheckBsViewModel) : FlowCollector<String> {
    /**
     * Hands each QR code emitted to viewModel.processQRCode, one code at a time, in order.
     */
    override suspend fun emit(value: String) { viewModel.processQRCode(value) }
}
