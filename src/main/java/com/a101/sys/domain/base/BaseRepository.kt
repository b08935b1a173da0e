/*
 * Runs a suspending call as a one-value flow on the IO dispatcher.
 */
package com.a101.sys.domain.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseRepository {
    fun <T> fetch(call: suspend () -> T) = flow { emit(call()) }.flowOn(Dispatchers.IO)
}
