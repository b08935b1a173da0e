package com.a101.sys.data.model.audit

/**
 * Has no JsonName annotations, so the wire keys are the property names.
 */
data class StartAuditRequestBody(
    val storeCode: String,
    val auditFormId: Int,
    // Serialized by its field name, so the capitalized key is kept as is.
    val IsTracking: Boolean
)
