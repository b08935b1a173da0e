/*
 * Reports each text input unchanged as the stored question's answer, keyed by the question id.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class TextAnswerInput(
    private val onAnswer: (questionId: Int, answer: Any?) -> Unit,
    private val question: AuditQuestion
) : (String) -> Unit {
    override fun invoke(text: String) {
        onAnswer(question.id, text)
    }
}
