/*
 * Index callback that discards its argument and has no effect.
 */
package com.a101.sys.features.screen.wastage.approve

internal object WastageApproveFilterSection2IntNoOp : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
