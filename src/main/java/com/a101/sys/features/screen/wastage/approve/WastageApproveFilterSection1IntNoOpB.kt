/*
 * A second do-nothing index callback that ignores whatever index it receives.
 */
package com.a101.sys.features.screen.wastage.approve

internal object WastageApproveFilterSection1IntNoOpB : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
