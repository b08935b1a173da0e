/*
 * Click handler that does nothing, for places that require a callback.
 */
package com.a101.sys.features.screen.wastage.approve

internal object WastageApproveFilterNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
