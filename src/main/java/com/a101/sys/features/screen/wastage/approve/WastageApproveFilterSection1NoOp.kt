/*
 * Parameterless callback that does nothing when it is invoked.
 */
package com.a101.sys.features.screen.wastage.approve

internal object WastageApproveFilterSection1NoOp : () -> Unit {
    override fun invoke() = Unit
}
