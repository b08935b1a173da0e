/*
 * Inner body of ActiveReactiveModel: status fields plus a nullable list whose Result entries may
 * themselves be null.
 */
package com.a101.sys.data.model.additionalprocess

data class Payload(
    val isError: Boolean?,
    val message: String?,
    val responseException: Any?,
    val result: List<Result?>?,
    val statusCode: Int?,
    val version: String?
)
