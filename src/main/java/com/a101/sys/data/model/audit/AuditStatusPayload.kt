package com.a101.sys.data.model.audit

import r8.b_2

/**
 * A non-null Boolean, so there is no unknown state, only true or false.
 */
data class AuditStatusPayload(
    @b_2("hasOngoingAudit") val hasOngoingAudit : Boolean
)
