/*
 * Parameterless callback with an empty body, so invoking it changes nothing.
 */
package com.a101.sys.features.screen.wastage.approve

internal object WastageApproveFilterSection2NoOp : () -> Unit {
    override fun invoke() = Unit
}
