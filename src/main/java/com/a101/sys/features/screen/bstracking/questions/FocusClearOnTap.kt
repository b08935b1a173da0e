/*
 * Tap callback that clears the current focus; the tap offset is never used.
 */
package com.a101.sys.features.screen.bstracking.questions

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

internal class FocusClearOnTap(private val focusManager: FocusManager) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        focusManager.clearFocus()
    }

}
