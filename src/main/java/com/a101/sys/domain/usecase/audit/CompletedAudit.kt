/*
 * Groups a store's code and name with an audit detail and its answers, which both default to empty
 * values.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.domain.datastate.audit.AuditDetail

data class CompletedAudit(
    val storeCode: String,
    val storeName: String,
    val detail: AuditDetail = AuditDetail(),
    val answerList: List<AuditAnswer> = emptyList()
)
