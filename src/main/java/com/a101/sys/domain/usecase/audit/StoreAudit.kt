/*
 * Holds one store's audit scores, whether an audit is ongoing, and the id of that active audit
 * when there is one.
 */
package com.a101.sys.domain.usecase.audit

import com.a101.sys.domain.datastate.audit.AuditScore

data class StoreAudit(
    val storeCode: String,
    val storeName: String,
    val auditScoreList: List<AuditScore>,
    val isOngoing: Boolean,
    val activeAuditId: Int?,
    val regionCode: String? = null
)
