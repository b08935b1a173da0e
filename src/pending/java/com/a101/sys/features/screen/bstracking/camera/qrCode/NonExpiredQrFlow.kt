/*
 * Wraps a flow of QR codes so each collector receives them through NonExpiredQrCollector, which
 * prunes the history and skips codes still recorded.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonExpiredQrFlow(
    private val upstream: Flow<String>,
    private val viewModel: LabelCheckBsViewModel
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(NonExpiredQrCollector(collector, viewModel))
    }
}
