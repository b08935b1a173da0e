/*
 * Passes a DataState flow through StoreInventoryContinuallyFlowCollector while keeping the element
 * type T, so callers receive states of the same type.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreInventoryContinuallyFlow<T>(private val source: Flow<DataState<T>>) : Flow<DataState<T>> {

    override suspend fun collect(collector: FlowCollector<DataState<T>>) {
        source.collect(StoreInventoryContinuallyFlowCollector(collector))
    }
}
