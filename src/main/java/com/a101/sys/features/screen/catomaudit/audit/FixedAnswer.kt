/*
 * Ignores the toggle value and always reports the answer 2 for the stored question, whether true
 * or false arrives.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class FixedAnswer(
    private val onAnswer: (questionId: Int, answer: Any?) -> Unit,
    private val question: AuditQuestion
) : (Boolean) -> Unit {
    override fun invoke(answer: Boolean) {
        onAnswer(question.id, 2)
    }
}
