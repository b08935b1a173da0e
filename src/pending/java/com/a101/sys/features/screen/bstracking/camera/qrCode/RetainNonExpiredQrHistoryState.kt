/*
 * State reducer that replaces the recent QR code timestamp map with the value A_2.k builds from
 * the given history.
 */
package com.a101.sys.features.screen.bstracking.camera.qrCode

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckViewState

import ub.A_2

internal class RetainNonExpiredQrHistoryState(
    private val updatedHistory: Map<String, Long>,
) : (LabelCheckViewState) -> LabelCheckViewState {
    override fun invoke(currentState: LabelCheckViewState): LabelCheckViewState = currentState.copy(
        recentQrCodeTimestamps = A_2.k(updatedHistory),
    )
}
