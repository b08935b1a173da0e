/*
 * Event handler that receives any up event and drops it without acting.
 */
package com.a101.sys.features.screen.wastage.approve

internal object WastageApproveFilterUpEventIgnore : (WastageApproveUpEvent) -> Unit {
    override fun invoke(event: WastageApproveUpEvent) = Unit
}
