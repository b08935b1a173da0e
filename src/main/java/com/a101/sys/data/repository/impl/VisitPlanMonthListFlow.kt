/*
 * Wraps an untyped DataState flow so that collecting it sends every value through
 * VisitPlanMonthListFlowCollector and exposes the result as DataState<Any>. Upstream is collected
 * once per downstream collect.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<DataState<*>>.getVisitPlanMonthList(): Flow<DataState<Any>> {
    return this.let {
        VisitPlanMonthListFlow(it)
    }
}

class VisitPlanMonthListFlow(private val flow: Flow<DataState<*>>) : Flow<DataState<Any>> {
    override suspend fun collect(collector: FlowCollector<DataState<Any>>) {
        flow.collect(
            VisitPlanMonthListFlowCollector(collector)
        )
    }
}
