package com.a101.sys.features.screen.buddybs

import w0.SheetValue

// Accepts every sheet state change.
internal object BuddyBsModalState : (SheetValue) -> Boolean {
    /**
     * Returning true for every value lets the sheet reach any state, including hidden.
     */
    override fun invoke(sheetValue: SheetValue): Boolean = true
}
