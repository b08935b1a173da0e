package com.a101.sys.features.screen.wastage.register

import androidx.compose.ui.focus.FocusManager

internal class WastageRegisterScreenClearFocusLambda(
    private val focusManager: FocusManager
) : () -> Unit {

    /**
     * Clears focus on the held focus manager.
     */
    override fun invoke() {
        focusManager.clearFocus()
    }
}
