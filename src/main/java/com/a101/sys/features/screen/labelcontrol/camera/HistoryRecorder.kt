package com.a101.sys.features.screen.labelcontrol.camera

import Cc.f_2

internal class HistoryRecorder(private val viewModel: LabelCheckViewModel) {
    suspend operator fun invoke(qrCode: String) {
        // Works on a copy; the current state's map stays unchanged.
        val updated = viewModel.currentState.labelHistory.toMutableMap()
        updated[qrCode] = f_2.p().u()
        viewModel.setState(HistoryStateUpdate(updated))
    }
}
