package com.a101.sys.features.screen.otp

import androidx.compose.material.ModalBottomSheetState

/**
 * Runs hide() on the receiver and returns nothing, so it must be called from a coroutine.
 */
suspend fun ModalBottomSheetState.awaitOtpState() {
    hide()
}
