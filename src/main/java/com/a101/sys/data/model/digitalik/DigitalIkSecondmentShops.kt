/*
 * Envelope pairing status fields with the store and person list payload.
 */
package com.a101.sys.data.model.digitalik

data class DigitalIkSecondmentShops(
    val friendlyMessage: String?,
    val payload: DigitalIkSecondmentShopsPayload?,
    val processStatus: String?,
    val serverTime: Int?
)
