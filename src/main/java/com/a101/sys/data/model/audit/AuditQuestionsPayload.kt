/*
 * Gson-mapped payload naming the answering user and their question items, which may arrive as a
 * null list.
 */
package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

data class AuditQuestionsPayload(
    @SerializedName("answeringUser") val answeringUser : String,
    @SerializedName("answeringUserFullName") val answeringUserFullName : String? = null,
    @SerializedName("questionItems") val questionItems : List<AuditQuestionDTO>?
)
