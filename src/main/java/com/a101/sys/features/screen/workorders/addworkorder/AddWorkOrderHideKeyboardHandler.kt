/*
 * Turns a position callback into one that ignores the Offset and only runs onHideKeyBoard.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import androidx.compose.ui.geometry.Offset

internal class AddWorkOrderHideKeyboardHandler(
    private val onHideKeyBoard: () -> Unit,
): (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onHideKeyBoard()
    }
}
