/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package com.a101.sys.features.screen.order.unassisted

internal object UnassistedOrderScreenKtContent1 : Function0<Unit> {
    override fun invoke() {}
}
