/*
 * Response envelope whose nested Payload carries a single nullable token string.
 */
package com.a101.sys.data.model.digitalik

data class DigitalIkTokenModel(
    val friendlyMessage: Any?,
    val payload: Payload?,
    val processStatus: String?,
    val serverTime: Int?
) {
    data class Payload(
        val token: String?
    )
}
