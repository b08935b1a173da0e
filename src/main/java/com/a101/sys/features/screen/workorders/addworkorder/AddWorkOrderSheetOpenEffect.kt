package com.a101.sys.features.screen.workorders.addworkorder

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material.ModalBottomSheetState

internal suspend fun addWorkOrderSheetOpenEffect(
    state: ModalBottomSheetState,
    keyboard: SoftwareKeyboardController?,
) {
    // Suspending: the keyboard call runs only after hide() returns.
    state.hide()
    keyboard?.hide()
}
