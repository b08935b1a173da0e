/*
 * Gson fills this reply wrapper from its JSON keys; every field is nullable, so an absent key
 * stays null.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreMaterialsNotForSaleReportResponse(
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: List<StoreMaterialsNotForSalePayload>?,
    @SerializedName("processStatus") val processStatus: String?
)
