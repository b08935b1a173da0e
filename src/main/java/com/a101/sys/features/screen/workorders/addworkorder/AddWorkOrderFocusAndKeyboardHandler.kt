package com.a101.sys.features.screen.workorders.addworkorder

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

/**
 * Runs the keyboard call before the focus manager. A null keyboard skips only the first step.
 */
internal class AddWorkOrderFocusAndKeyboardHandler(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
        focusManager.clearFocus()
    }
}
