package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import r8.Json

/**
 * BS Mağazalarına sorgulamak için response modeli
 */
data class BuddyStoresResponse(
    @Json("payload") val payload: BuddyStoresPayload? = null,
    @Json("processStatus") val processStatus: String? = null,
    @Json("friendlyMessage") val friendlyMessage: FriendlyMessage? = null,
    @Json("serverTime") val serverTime: Long? = null
)
