/*
 * Wraps an untyped DataState flow so that collecting it runs each value through
 * MonthVisitPlanFlowCollector. The let call only passes the receiver into the constructor.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<DataState<*>>.getMonthVisitPlan(): Flow<DataState<Any>> {
    return this.let {
        MonthVisitPlanFlow(it)
    }
}

class MonthVisitPlanFlow(private val flow: Flow<DataState<*>>) : Flow<DataState<Any>> {
    override suspend fun collect(collector: FlowCollector<DataState<Any>>) {
        flow.collect(
            MonthVisitPlanFlowCollector(collector)
        )
    }
}
