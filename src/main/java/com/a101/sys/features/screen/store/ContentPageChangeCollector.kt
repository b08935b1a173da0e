/*
 * Flow collector that passes each emitted page index straight to the given callback.
 */
package com.a101.sys.features.screen.store

import kotlinx.coroutines.flow.FlowCollector

class ContentPageChangeCollector(private val onPageChange: (Int) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onPageChange.invoke(value)
    }
}
