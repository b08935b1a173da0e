/*
 * Response envelope carrying a secondment payload, process status and server time.
 */
package com.a101.sys.data.model.digitalik

data class DigitalIkSecondmentUsers(
    val friendlyMessage: Any?,
    val payload: DigitalIkSecondmentPayload?,
    val processStatus: String?,
    val serverTime: Int?
)
