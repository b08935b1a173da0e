/*
 * State reducer that replaces the QR history map with a fresh copy of the given map, leaving every
 * other field unchanged.
 */
package com.a101.sys.features.screen.labelcontrol.camera

class RetainNonExpiredQrHistoryUpdate(
    private val updatedHistory: Map<String, Long>
) : Function1<LabelCheckViewState, LabelCheckViewState> {

    override fun invoke(currentState: LabelCheckViewState): LabelCheckViewState {
        return currentState.copy(
            qrCodeHistoryMap = updatedHistory.toMap()
        )
    }
}
