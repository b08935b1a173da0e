package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

// On upstream failure, emits an error state without API error details.
 suspend fun FlowCollector<DataState<*>?>.inventorySalesErrorHandler(e: Throwable) {
     // The throwable e is not emitted; downstream sees only Error(null).
     emit(DataState.Error<Nothing>(null))
}
