/*
 * Rewrites each upstream state of any payload type as a DataState<Unit> and forwards it, keeping
 * Error's apiError and emitting exactly one output for each input.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class SaveAnnouncementFlowCollector(private val downstream: FlowCollector<DataState<Unit>>) : FlowCollector<DataState<*>> {
    override suspend fun emit(value: DataState<*>) {
        // The response payload is dropped; success only signals completion.
        val stateValue: DataState<Unit> = when (value) {
            is DataState.Error -> DataState.Error(apiError = value.apiError)
            is DataState.Loading -> DataState.Loading()
            is DataState.Success -> DataState.Success(data = Unit)
        }

        // The emit suspends until the downstream collector has handled the value.
        downstream.emit(value = stateValue)
    }
}
