/*
 * Adapts an untyped DataState flow into DataState<Any> by routing every emitted value through
 * GetFormTypesFlowCollector. Nothing runs until collect is called.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<DataState<*>>.getFormTypes(): Flow<DataState<Any>> {
    return GetFormTypesFlow(this)
}

class GetFormTypesFlow(private val flow: Flow<DataState<*>>) : Flow<DataState<Any>> {
    override suspend fun collect(collector: FlowCollector<DataState<Any>>) {
        flow.collect(
            GetFormTypesFlowCollector(collector)
        )
    }
}
