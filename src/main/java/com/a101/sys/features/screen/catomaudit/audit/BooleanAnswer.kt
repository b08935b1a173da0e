/*
 * Turns a yes/no toggle into a numeric answer for the stored question's id: true sends 1 and false
 * sends 0.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class BooleanAnswer(
    private val onAnswer: (questionId: Int, answer: Any?) -> Unit,
    private val question: AuditQuestion
) : (Boolean) -> Unit {
    override fun invoke(answer: Boolean) {
        onAnswer(question.id, if (answer) 1 else 0)
    }
}
