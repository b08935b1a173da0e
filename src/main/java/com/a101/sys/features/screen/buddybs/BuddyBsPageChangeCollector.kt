/*
 * Adapts a plain page-change callback into a Flow collector, forwarding each emitted page index
 * unchanged.
 */
package com.a101.sys.features.screen.buddybs

import kotlinx.coroutines.flow.FlowCollector

internal class BuddyBsPageChangeCollector(private val onPageChange: (Int) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onPageChange(value)
    }
}
