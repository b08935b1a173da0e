/*
 * Uses the question id as the item key and ignores the index, so a key stays with its question
 * when positions change.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal object AuditQuestionKey : (Int, AuditQuestion) -> Any {
    override fun invoke(
        index: Int,
        item: AuditQuestion,
    ) = item.id
}
