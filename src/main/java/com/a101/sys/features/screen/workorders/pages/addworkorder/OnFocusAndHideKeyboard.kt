/*
 * Action that hides the software keyboard when a controller is present, then clears focus from
 * whichever field holds it.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class OnFocusAndHideKeyboard(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : () -> Unit {

    override fun invoke() {
        keyboard?.hide()
        focusManager.clearFocus()
    }
}
