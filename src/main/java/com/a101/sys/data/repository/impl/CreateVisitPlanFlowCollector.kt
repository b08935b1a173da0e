/*
 * Turns each upstream DataState into a DataState<Unit> and forwards it downstream in the same
 * order. The kind of state is kept, but any success payload is dropped.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class CreateVisitPlanFlowCollector(private val downstream: FlowCollector<DataState<Unit>>) :
    FlowCollector<DataState<*>> {
    override suspend fun emit(value: DataState<*>) {
        downstream.emit(
            when (value) {
                is DataState.Success -> {
                    // The upstream data is discarded, so callers learn only that the request
                    // succeeded.
                    DataState.Success(
                        Unit
                    )
                }

                is DataState.Loading -> {
                    DataState.Loading()
                }

                is DataState.Error -> {
                    DataState.Error(value.apiError)
                }
            }
        )
    }
}
