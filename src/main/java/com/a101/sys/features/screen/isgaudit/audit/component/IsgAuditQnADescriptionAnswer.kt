/*
 * Forwards a string answer to the shared answer callback, tagged with the bound question's id so
 * the receiver knows its target.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class IsgAuditQnADescriptionAnswer(
    private val onAnswer: (id: Int, answer: Any?) -> Unit,
    private val question: AuditQuestion
) : (String) -> Unit {
    override fun invoke(answer: String) = onAnswer(question.id, answer)
}
