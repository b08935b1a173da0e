/*
 * Holds one queued audit's saved answers, keyed by task and audit ids.
 */
package com.a101.sys.domain.usecase.offline

import com.a101.sys.domain.datastate.audit.AuditQuestions

data class AuditPendingTask(
    val taskId: Int,
    val auditId: Int,
    val auditQuestions: AuditQuestions
)
