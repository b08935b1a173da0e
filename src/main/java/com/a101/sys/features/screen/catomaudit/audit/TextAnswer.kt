/*
 * Sends whatever text is received, including an empty string, as the answer for the stored
 * question's id.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class TextAnswer(
    private val onAnswer: (questionId: Int, answer: Any?) -> Unit,
    private val question: AuditQuestion
) : (String) -> Unit {
    override fun invoke(text: String) {
        onAnswer(question.id, text)
    }
}
