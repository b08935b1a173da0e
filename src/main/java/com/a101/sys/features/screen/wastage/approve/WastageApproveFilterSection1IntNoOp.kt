/*
 * Accepts an index and ignores it, acting as a do-nothing selection callback.
 */
package com.a101.sys.features.screen.wastage.approve

internal object WastageApproveFilterSection1IntNoOp : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
