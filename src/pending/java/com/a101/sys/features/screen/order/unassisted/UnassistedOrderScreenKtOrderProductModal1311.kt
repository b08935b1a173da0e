/*
 * Decrements the count held in countState by one. It reads the count through
 * OrderProductModal$lambda$3 and writes it through OrderProductModal$lambda$4, and it never goes
 * below zero.
 */
package com.a101.sys.features.screen.order.unassisted

import androidx.compose.runtime.MutableState

internal class UnassistedOrderScreenKtOrderProductModal1311(
    val countState: MutableState
) : Function0<Unit> {
    override fun invoke() {
        // Example: a count of 3 becomes 2, while a count of 0 is left unchanged.
        if (UnassistedOrderScreenKt.`OrderProductModal$lambda$3`(countState) > 0) {
            UnassistedOrderScreenKt.`OrderProductModal$lambda$4`(
                countState,
                UnassistedOrderScreenKt.`OrderProductModal$lambda$3`(countState) - 1
            )
        }
    }
}
