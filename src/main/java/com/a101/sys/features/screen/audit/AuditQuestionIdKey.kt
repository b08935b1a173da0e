package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

/**
 * Ignores the index and keys each question by its id, so a question keeps its key when its
 * position changes.
 */
object AuditQuestionIdKey : (Int, AuditQuestion) -> Any {
    override operator fun invoke(index: Int, item: AuditQuestion): Any = item.id
}
