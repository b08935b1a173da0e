/*
 * Relays each upstream DataState downstream one for one. Error and Loading states are rebuilt, and
 * Success data passes through unchanged, with no payload check or mapping.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class StoreCustomerCollector(private val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a DataState throws ClassCastException and stops the collection.
        val resultState = value as DataState<*>
        val finalState: DataState<Any?> = when (resultState) {
            is DataState.Error -> {
                DataState.Error(resultState.apiError)
            }

            is DataState.Loading -> {
                DataState.Loading()
            }

            is DataState.Success -> {
                DataState.Success(resultState.data)
            }
        }
        downstream.emit(finalState)
    }
}
