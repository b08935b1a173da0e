/*
 * Flow collector for bottom-sheet values that acts on every emission and keeps no state, so
 * repeated Expanded values repeat the cleanup.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.FlowCollector

// Drops keyboard and focus whenever the sheet opens.
@OptIn(ExperimentalMaterialApi::class)
internal class SheetValueEffect(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        when (value) {
            // HalfExpanded counts as open too, while Hidden and any other value fall to the no-op
            // branch.
            ModalBottomSheetValue.Expanded,
            ModalBottomSheetValue.HalfExpanded,
            -> {
                // A null keyboard controller skips only the hide, and focus is still cleared.
                keyboard?.hide()
                focusManager.clearFocus()
            }
            else -> Unit
        }
    }
}
