/*
 * Collects page indices from a flow and passes each emitted index to the page-change callback in
 * emission order.
 */
package com.a101.sys.features.screen.wastage.approve

import kotlinx.coroutines.flow.FlowCollector

internal class WastageApproveContentPageChangeCollector(
    private val onPageChange: (Int) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onPageChange(value)
    }
}
