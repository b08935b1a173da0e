/*
 * A data class whose one field, RequestNo, carries the request number to redirect.
 */
package com.a101.sys.data.model.specto

data class RedirectCallCenterRequestFromSosRequest(
    val RequestNo: String
)
