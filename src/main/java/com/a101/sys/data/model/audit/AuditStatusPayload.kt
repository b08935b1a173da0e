/*
 * Gson-mapped payload that tells whether an audit is currently ongoing.
 */
package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

data class AuditStatusPayload(
    @SerializedName("hasOngoingAudit") val hasOngoingAudit : Boolean
)
