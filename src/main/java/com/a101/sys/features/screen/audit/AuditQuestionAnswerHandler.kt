/*
 * Forwards a multi-choice answer, given as the set of selected ints, to onAnswer under the bound
 * question's id.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

class AuditQuestionAnswerHandler(
    private val onAnswer: (Int, Any) -> Unit,
    private val question: AuditQuestion
) : (Set<Int>) -> Unit {
    override operator fun invoke(answerState: Set<Int>) {
        onAnswer(question.id, answerState)
    }
}
