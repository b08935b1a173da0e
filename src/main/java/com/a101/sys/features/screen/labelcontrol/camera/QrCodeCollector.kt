package com.a101.sys.features.screen.labelcontrol.camera

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adds no filtering of its own; duplicate codes pass through unchanged.
 */
internal class QrCodeCollector(private val viewModel: LabelCheckViewModel) : FlowCollector<String> {
    // Forward each code from the shared QR flow to the view-model's processing pipeline.
    override suspend fun emit(value: String) {
        viewModel.processQRCode(value)
    }
}
