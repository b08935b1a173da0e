/*
 * Adapts an untyped DataState flow into DataState<Any> for store visit plans. Each collect call
 * creates a fresh VisitPlanByStoreFlowCollector around the given collector and collects upstream
 * once.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<DataState<*>>.getVisitPlanByStore(): Flow<DataState<Any>> {
    return this.let {
        VisitPlanByStoreFlow(it)
    }
}

class VisitPlanByStoreFlow(private val flow: Flow<DataState<*>>) : Flow<DataState<Any>> {
    override suspend fun collect(collector: FlowCollector<DataState<Any>>) {
        flow.collect(
            VisitPlanByStoreFlowCollector(collector)
        )
    }
}
