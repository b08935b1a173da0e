/*
 * Carries a status, an optional FriendlyMessage and a list of store score rows that Gson reads
 * from the payload array.
 */
package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

data class StoreExternalAuditResponse(
    @SerializedName("processStatus") val processStatus: String?,
    @SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @SerializedName("payload") val payload: List<Payload>
) {
    /**
     * Without SerializedName, Gson matches these fields by their property names. Every field may
     * be null, and changeRate is text rather than a number.
     */
    data class Payload(
        val storeCode: String?,
        val storeName: String?,
        val points: Double?,
        val year: Int?,
        val month: Int?,
        val changeRate: String?
    )
}
