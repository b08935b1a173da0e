/*
 * Wraps an upstream DataState flow so that each collect call first feeds every upstream value
 * through a new InventorySalesFlowCollector.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InventorySalesFlow (private val upstream:Flow<DataState<*>>) :  Flow<DataState<*>?> {

    override suspend fun collect(collector: FlowCollector<DataState<*>?>) {
        upstream.collect(InventorySalesFlowCollector(collector))
    }
}
