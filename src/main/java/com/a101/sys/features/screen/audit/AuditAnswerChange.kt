/*
 * Turns a checked or unchecked toggle into an answer for one question, sent under question.id,
 * with true sent as 1 and false as 0.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

class AuditAnswerChange(
    private val onAnswer: (Int, Any) -> Unit,
    private val question: AuditQuestion
) : (Boolean) -> Unit {
    override operator fun invoke(checked: Boolean) {
        onAnswer(question.id, if (checked) 1 else 0)
    }
}
