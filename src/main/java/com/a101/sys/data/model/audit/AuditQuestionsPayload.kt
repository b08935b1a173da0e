package com.a101.sys.data.model.audit

import r8.b_2

/**
 * Only answeringUser is required; questionItems has no default, so callers must pass it, even as
 * null.
 */
data class AuditQuestionsPayload(
    @b_2("answeringUser") val answeringUser : String,
    @b_2("answeringUserFullName") val answeringUserFullName : String? = null,
    @b_2("questionItems") val questionItems : List<AuditQuestionDTO>?
)
