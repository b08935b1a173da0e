/*
 * Carries one audit's data from JSON: its IDs, its date, the answering user and the
 * question-answer items.
 */
package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

/**
 * The JSON key answeringUser fills auditor, and questionAndAnswerItems fills questions; both may
 * be null.
 */
data class AuditPayload(
    @field:SerializedName("auditId") val auditId: Int,
    @field:SerializedName("auditDate") val auditDate: String,
    @field:SerializedName("auditFormId") val auditFormId: Int,
    @field:SerializedName("answeringUser") val auditor: String?,
    @field:SerializedName( "answeringUserFullName") val answeringUserFullName: String?,
    @field:SerializedName("questionAndAnswerItems") val questions: List<AuditQuestionAnswerDTO>?
)
