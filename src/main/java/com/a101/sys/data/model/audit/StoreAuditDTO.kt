package com.a101.sys.data.model.audit

import json.JsonName

/**
 * The wire keys isAuditStarted and scores fill hasOngoingAudit and auditHistory, so renaming a
 * property leaves its key unchanged.
 */
data class StoreAuditDTO(
    @JsonName("storeName") val storeName: String,
    @JsonName("regionCode") val regionCode: String? = null,
    @JsonName("storeCode") val storeCode: String,
    @JsonName("isAuditStarted") val hasOngoingAudit: Boolean,
    @JsonName("startedAuditId") val startedAuditId: Int?,
    @JsonName("auditFormId") val auditFormId: Int,
    @JsonName("scores") val auditHistory: List<AuditScoreDTO>?
)
