/*
 * Returns true for whatever sheet value it receives, so no transition is ever refused.
 */
package com.a101.sys.features.screen.buddybs

import androidx.compose.material.ModalBottomSheetValue

// Accepts every sheet state change.
internal object BuddyBsModalState : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean = true
}
