/*
 * Wraps a confirm callback so that invoking this object runs it.
 */
package com.a101.sys.features.screen.wastage.approve

internal class WastageApproveContentConfirmClick(
    private val confirmOnClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        confirmOnClick()
    }
}
