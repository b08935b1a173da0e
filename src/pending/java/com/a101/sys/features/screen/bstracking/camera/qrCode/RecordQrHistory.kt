/*
 * Records a read code in the label history with a stamp taken from the current instant, then
 * stores the updated map through SetHistoryStateLambda.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import java.time.Instant

internal class RecordQrHistory(private val viewModel: LabelCheckBsViewModel) {

    suspend operator fun invoke(code: String) {
        // A repeated code overwrites its earlier stamp instead of adding a second entry.
        val history = viewModel.currentState.labelHistory.toMutableMap()
        // Remember when this code was read
        history[code] = Instant.now().u()
        viewModel.setState(
            SetHistoryStateLambda(
                history = history
            )
        )
    }
}
