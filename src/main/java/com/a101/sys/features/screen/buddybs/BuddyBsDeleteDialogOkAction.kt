/*
 * Wraps an OK-click callback as a function object that forwards every call to it.
 */
package com.a101.sys.features.screen.buddybs

private class BuddyBsDeleteDialogOkAction(
    private val onOKClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onOKClick()
    }
}
