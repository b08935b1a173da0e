/*
 * Increments the count in countState by one, reading and writing it through the same helper pair
 * that the decrement and text handlers use.
 */
package com.a101.sys.features.screen.order.unassisted

import androidx.compose.runtime.MutableState

internal class UnassistedOrderScreenKtOrderProductModal1331(
    val countState: MutableState
) : Function0<Unit> {
    override fun invoke() {
        UnassistedOrderScreenKt.`OrderProductModal$lambda$4`(
            countState,
            UnassistedOrderScreenKt.`OrderProductModal$lambda$3`(countState) + 1
        )
    }
}
