/*
 * Re-emits each state as a new instance of the same DataState variant. Success carries the same
 * data, Error carries the same apiError, and Loading is created without arguments.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class StoreInventoryContinuallyFlowCollector<T> constructor(private val downstream: FlowCollector<DataState<T>>) : FlowCollector<DataState<T>> {

    /**
     * Each incoming value produces exactly one downstream emit, in arrival order.
     */
    override suspend fun emit(value: DataState<T>) {
        downstream.emit(
            when (value) {
                is DataState.Success -> DataState.Success(value.data)
                is DataState.Error -> DataState.Error(value.apiError)
                is DataState.Loading -> DataState.Loading()
            }
        )
    }
}
