/*
 * Pairs an audit's header details with its list of per-question answers.
 */
package com.a101.sys.domain.datastate.audit

data class AuditAnswers(
    val detail: AuditDetail,
    val answers: List<AuditQuestionAnswer>
)
