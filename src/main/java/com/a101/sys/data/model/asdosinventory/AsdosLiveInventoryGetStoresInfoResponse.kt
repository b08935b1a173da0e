/*
 * Pairs the per-store inventory payloads with a process status, a friendly message and the server
 * time.
 */
package com.a101.sys.data.model.asdosinventory

import com.a101.sys.data.model.FriendlyMessage

/**
 * Every field is required and non-null, unlike the payload's fields.
 */
data class AsdosLiveInventoryGetStoresInfoResponse(
    val payload: List<AsdosLiveInventoryGetStoresInfoPayload>,
    val processStatus: String,
    val friendlyMessage: FriendlyMessage,
    val serverTime: Long
)
