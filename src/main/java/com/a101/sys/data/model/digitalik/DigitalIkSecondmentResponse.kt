/*
 * Status envelope whose payload arrives as a plain string, not an object.
 */
package com.a101.sys.data.model.digitalik

data class DigitalIkSecondmentResponse(
    val friendlyMessage: String?,
    val payload: String?,
    val processStatus: String?,
    val serverTime: Int?,
)
