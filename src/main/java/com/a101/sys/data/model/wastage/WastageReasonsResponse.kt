/*
 * Wastage reasons response; unlike the list response, every field is required.
 */
package com.a101.sys.data.model.wastage

data class WastageReasonsResponse(
    val friendlyMessage: Any,
    val payload: Payload,
    val processStatus: String,
    val serverTime: Int
)
