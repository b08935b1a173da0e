/*
 * Stamps a QR code with the current time in the label history and publishes the updated map
 * through HistoryStateUpdate.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import java.time.Instant

internal class HistoryRecorder(private val viewModel: LabelCheckViewModel) {
    suspend operator fun invoke(qrCode: String) {
        val updated = viewModel.currentState.labelHistory.toMutableMap()
        // Reading a code again overwrites its earlier timestamp, in epoch milliseconds.
        updated[qrCode] = Instant.now().toEpochMilli()
        viewModel.setState(HistoryStateUpdate(updated))
    }
}
