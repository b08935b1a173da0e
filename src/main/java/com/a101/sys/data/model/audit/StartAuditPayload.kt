package com.a101.sys.data.model.audit

import json.JsonName

/**
 * Both fields are non-null Ints, so a payload lacking either key fails.
 */
data class StartAuditPayload(
    @JsonName("auditId") val auditId: Int,
    @JsonName("status") val status: Int
)
