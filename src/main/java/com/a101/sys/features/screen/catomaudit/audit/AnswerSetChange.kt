/*
 * Reports a multi-choice answer: the received set, for example {2, 5}, is passed unchanged as the
 * answer for the stored question's id.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class AnswerSetChange(
    private val onAnswer: (questionId: Int, answer: Any?) -> Unit,
    private val question: AuditQuestion
) : (Set<Int>) -> Unit {
    override fun invoke(answerState: Set<Int>) {
        onAnswer(question.id, answerState)
    }
}
