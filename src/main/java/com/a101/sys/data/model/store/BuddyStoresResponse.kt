package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

/**
 * BS Mağazalarına sorgulamak için response modeli
 */
data class BuddyStoresResponse(
    @SerializedName("payload") val payload: BuddyStoresPayload? = null,
    @SerializedName("processStatus") val processStatus: String? = null,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage? = null,
    @SerializedName("serverTime") val serverTime: Long? = null
)
