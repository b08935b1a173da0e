package com.a101.sys.domain.usecase.reports

import com.a101.sys.data.model.APIError
import com.a101.sys.data.remote.utils.DataState

/**
 * A report response's payload mapped for the screen. A success without payload becomes an error
 * with the message "payload null", as in the repository's report flows.
 */
fun <P, T> P?.toReportState(map: (P) -> T): DataState<T> =
    this?.let { DataState.Success(map(it)) } ?: DataState.Error(APIError(null, null, "payload null"))
