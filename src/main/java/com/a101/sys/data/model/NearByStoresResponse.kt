/*
 * Nearby-stores response: a status, a FriendlyMessage and StoreDTO entries, mapped from the named
 * JSON keys.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class NearByStoresResponse(
    @SerializedName("processStatus") val processStatus: String,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage,
    @SerializedName("payload") val payload: List<StoreDTO>
)
