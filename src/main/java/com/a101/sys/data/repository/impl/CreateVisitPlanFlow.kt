/*
 * Wraps an untyped DataState flow so that collecting it passes each upstream value through a new
 * CreateVisitPlanFlowCollector, yielding DataState<Unit>, and collects upstream once per collect.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<DataState<*>>.createVisitPlan(): Flow<DataState<Unit>> {
    return CreateVisitPlanFlow(this)
}

class CreateVisitPlanFlow(private val flow: Flow<DataState<*>>) : Flow<DataState<Unit>> {
    override suspend fun collect(collector: FlowCollector<DataState<Unit>>) {
        flow.collect(
            CreateVisitPlanFlowCollector(collector)
        )
    }
}
