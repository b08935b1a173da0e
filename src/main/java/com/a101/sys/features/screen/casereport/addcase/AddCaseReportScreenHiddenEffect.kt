/*
 * Collects bottom sheet values and reacts when the sheet becomes Hidden. It hides the software
 * keyboard and clears focus, so no text field stays active behind the closed sheet.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.material3.SheetValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.FlowCollector

class AddCaseReportScreenHiddenEffect(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) : FlowCollector<SheetValue> {
    override suspend fun emit(value: SheetValue) {
        // Other sheet values are ignored, and a null keyboard controller skips only the keyboard
        // hide.
        if (value == SheetValue.Hidden) {
            keyboard?.hide()
            focusManager.clearFocus()
        }
    }
}
