/*
 * Wraps one StoreDetailDTO payload in the server's envelope, beside a process status string and a
 * FriendlyMessage.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

class StoreDetailResponse (
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage,
    @SerializedName("payload") val payload: StoreDetailDTO,
)
