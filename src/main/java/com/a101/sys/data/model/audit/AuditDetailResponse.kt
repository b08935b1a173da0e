/*
 * Wraps an audit detail reply that Gson fills from the JSON keys of the same names.
 */
package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply that lacks a key still parses, with that field left null.
 */
data class AuditDetailResponse(
    @field:SerializedName("processStatus") val processStatus: String?,
    @field:SerializedName("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @field:SerializedName("payload") val payload: AuditPayload?
)
