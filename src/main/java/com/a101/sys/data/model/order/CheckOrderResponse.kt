/*
 * Models the order-check reply as three nested levels: an envelope with status and server time, a
 * payload with error details, and the order result.
 */
package com.a101.sys.data.model.order

data class CheckOrderResponse(
    val friendlyMessage: Any?,
    val payload: Payload?,
    val processStatus: String?,
    val serverTime: Int?
) {
    data class Payload(
        val isError: Boolean?,
        val message: String?,
        val responseException: Any?,
        val result: Result?,
        val statusCode: Int?,
        val version: String?
    ) {
        /**
         * All fields are nullable, so any level may be absent and callers must check each one.
         */
        data class Result(
            val orderStatus: String?,
            val statusMessage: String?,
            val storeCode: String?
        )
    }
}
