/*
 * Pairs an audit's detail with the list of its questions.
 */
package com.a101.sys.domain.datastate.audit

data class AuditQuestions(
    val detail: AuditDetail,
    val questions: List<AuditQuestion>
)
