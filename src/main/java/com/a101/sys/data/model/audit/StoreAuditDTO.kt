/*
 * Describes one store in the audit list, with its running-audit state and past scores.
 */
package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names differ from their JSON keys: isAuditStarted fills hasOngoingAudit and scores
 * fills auditHistory.
 */
data class StoreAuditDTO(
    @SerializedName("storeName") val storeName: String,
    @SerializedName("regionCode") val regionCode: String? = null,
    @SerializedName("storeCode") val storeCode: String,
    @SerializedName("isAuditStarted") val hasOngoingAudit: Boolean,
    @SerializedName("startedAuditId") val startedAuditId: Int?,
    @SerializedName("auditFormId") val auditFormId: Int,
    @SerializedName("scores") val auditHistory: List<AuditScoreDTO>?
)
