/*
 * Collects bottom sheet values; whenever the sheet reaches an open value, it hides the software
 * keyboard and clears focus so no text field keeps input while the sheet is shown.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import androidx.compose.ui.focus.FocusManager
import androidx.compose.material.ModalBottomSheetValue as SheetValue
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.FlowCollector

internal class AddWorkOrderSheetValueCollector(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : FlowCollector<SheetValue> {
    override suspend fun emit(value: SheetValue) {
        // Hidden is ignored, and each new open value repeats both steps.
        if (value == SheetValue.Expanded || value == SheetValue.HalfExpanded) {
            keyboard?.hide()
            focusManager.clearFocus()
        }
    }
}
