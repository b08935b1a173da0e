/*
 * Exposes a function object over ModalBottomSheetValue that ignores its argument.
 */
package com.a101.sys.features.screen.locationcheck

import androidx.compose.material.ModalBottomSheetValue

// Rejects every sheet state change.
private object ModalStateFalse: (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean = false
}
