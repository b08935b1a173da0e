package com.a101.sys.features.screen.visitation.calendar

import modal.ModalState

internal class DismissModalEffect(
    private val modalState: ModalState
) {
    /**
     * Suspends the caller until dismiss() returns; nothing is launched here.
     */
    suspend operator fun invoke() {
        modalState.dismiss()
    }
}
