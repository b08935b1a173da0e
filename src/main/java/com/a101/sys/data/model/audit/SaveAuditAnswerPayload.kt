package com.a101.sys.data.model.audit

import json.JsonName

/**
 * Every field is non-null, so the server must send all five keys.
 */
data class SaveAuditAnswerPayload(
    @JsonName("id") val id: Int,
    @JsonName("storeCode") val storeCode: String,
    @JsonName("auditDate") val auditDate: String,
    @JsonName("score") val score: Double,
    @JsonName("status") val status: Int,
)
