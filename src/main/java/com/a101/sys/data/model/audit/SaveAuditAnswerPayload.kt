/*
 * Gson maps this saved-answer JSON object onto Kotlin properties by each annotated key.
 */
package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

/**
 * Arrives as the payload of SaveAuditAnswerResponse.
 */
data class SaveAuditAnswerPayload(
    @SerializedName("id") val id: Int,
    @SerializedName("storeCode") val storeCode: String,
    @SerializedName("auditDate") val auditDate: String,
    @SerializedName("score") val score: Double,
    @SerializedName("status") val status: Int,
)
