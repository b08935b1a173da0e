/*
 * Wraps the status payload and a non-null processStatus, while friendlyMessage and serverTime
 * default to null when omitted.
 */
package com.a101.sys.data.model.asdosinventory

import com.a101.sys.data.model.FriendlyMessage

data class AsdosLiveInventoryCheckInventoryStatusResponse(
    val payload: AsdosLiveInventoryCheckInventoryStatusPayload,
    val processStatus: String,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long? = null
)
