package com.a101.sys.data.repository.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<Unit>>.sendProductLabelToPrintCatch(e: Throwable) {
    // Emits DataState.Error with a null argument, whatever throwable is passed.
    emit(DataState.Error(null))
}
