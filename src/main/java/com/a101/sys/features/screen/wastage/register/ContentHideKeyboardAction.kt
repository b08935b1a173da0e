/*
 * Adapts a no-argument keyboard-hiding callback into an Offset handler that ignores the offset.
 */
package com.a101.sys.features.screen.wastage.register

import androidx.compose.ui.geometry.Offset

internal class ContentHideKeyboardAction(
    private val onHideKeyboard: () -> Unit
) : (
    Offset
) -> Unit {
    override fun invoke(offset: Offset) {
        onHideKeyboard()
    }
}
