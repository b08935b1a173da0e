package com.a101.sys.utils.error

import Ic.T_2
import com.a101.sys.data.model.toApiError
import com.a101.sys.data.remote.utils.DataState
import com.google.gson.Gson

fun <T> T_2<T>?.toDataState(
    gson: Gson,
    dataOnNull: (() -> T?)? = null
): DataState<T> {
    val body = this?.b

    // Success needs both a.f() to hold and a body, taken from the response or else from
    // dataOnNull.
    if (this != null && this.a.f()) {
        val finalBody = body ?: dataOnNull?.invoke()

        if (finalBody != null) {
            return DataState.Success(finalBody)
        } else {
            return DataState.Error(toApiError(gson))
        }

    } else {
        return DataState.Error(toApiError(gson))
    }
}
