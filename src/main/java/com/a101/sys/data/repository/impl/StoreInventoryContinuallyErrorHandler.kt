/*
 * Extension that lets any DataState collector emit an Error whose apiError is null.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> FlowCollector<DataState<T>>.emitNullError(e: Throwable) {
    emit(DataState.Error(null))
}
