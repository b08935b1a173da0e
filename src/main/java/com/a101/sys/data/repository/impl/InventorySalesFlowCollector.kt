/*
 * Forwards each upstream DataState to the downstream collector as a newly built state of the same
 * kind, keeping the API error or the success data unchanged.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class InventorySalesFlowCollector (private val downstream:FlowCollector<DataState<*>?>) :
    FlowCollector<DataState<*>?> {

    override suspend fun emit(value: DataState<*>?) {

        val mappedResult = when(value) {
            is DataState.Error -> {
                DataState.Error(value.apiError)
            }
            is DataState.Loading -> {
                DataState.Loading()
            }
            is DataState.Success -> {
                DataState.Success(value.data)
            }
            // A null value throws rather than reaching downstream.
            null -> throw NoWhenBranchMatchedException()
        }
        downstream.emit(mappedResult)
    }
}
