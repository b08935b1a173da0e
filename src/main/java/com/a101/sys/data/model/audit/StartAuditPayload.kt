/*
 * Carries the audit id and status returned when an audit starts.
 */
package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

data class StartAuditPayload(
    @SerializedName("auditId") val auditId: Int,
    @SerializedName("status") val status: Int
)
