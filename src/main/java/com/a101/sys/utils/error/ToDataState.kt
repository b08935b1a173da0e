package com.a101.sys.utils.error

import retrofit2.Response
import com.a101.sys.data.model.toApiError
import com.a101.sys.data.remote.utils.DataState
import com.google.gson.Gson

fun <T> Response<T>?.toDataState(
    gson: Gson,
    dataOnNull: (() -> T?)? = null
): DataState<T> {
    val body = this?.body()

    // Success needs both isSuccessful to hold and a body, taken from the response or else from
    // dataOnNull.
    if (this != null && this.isSuccessful) {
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
