/*
 * Adapts a multi-choice selection: invoking it with a set of selected ints reports that set as the
 * answer under the bound question's id.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class IsgAuditQnAAnswerSet(
    private val onAnswer: (id: Int, answer: Any?) -> Unit,
    private val question: AuditQuestion
) : (Set<Int>) -> Unit {
    override fun invoke(answerState: Set<Int>) = onAnswer(question.id, answerState)
}
