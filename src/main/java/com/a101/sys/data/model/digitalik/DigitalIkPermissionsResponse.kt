/*
 * Wraps the leave payload with status and server time, all nullable.
 */
package com.a101.sys.data.model.digitalik

data class DigitalIkPermissionsResponse(
    val friendlyMessage: Any?,
    val payload: DigitalIkPermissionsPayload?,
    val processStatus: String?,
    val serverTime: Int?
)
