/*
 * Turns the text typed into the quantity field into the count held in countState, writing it
 * through OrderProductModal$lambda$4.
 */
package com.a101.sys.features.screen.order.unassisted

import androidx.compose.runtime.MutableState

internal class UnassistedOrderScreenKtOrderProductModal1321(
    val countState: MutableState
) : Function1<String, Unit> {
    override fun invoke(query: String) {
        // Cleared text sets the count to 0 rather than leaving the previous value.
        if (query.length == 0) {
            UnassistedOrderScreenKt.`OrderProductModal$lambda$4`(countState, 0)
            return
        }

        val count = query.toIntOrNull()

        // Text that toIntOrNull rejects, such as "12a" or a number beyond Int range, leaves the
        // count unchanged; "7" sets it to 7.
        if (count != null) {
            UnassistedOrderScreenKt.`OrderProductModal$lambda$4`(countState, count)
        }
    }
}
