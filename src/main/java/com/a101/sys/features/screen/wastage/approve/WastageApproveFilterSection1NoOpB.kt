/*
 * Another parameterless callback that performs no action when called.
 */
package com.a101.sys.features.screen.wastage.approve

internal object WastageApproveFilterSection1NoOpB : () -> Unit {
    override fun invoke() = Unit
}
