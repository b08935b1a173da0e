/*
 * Reports answer code 2 for its question on every call, whatever Boolean the caller passes.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class AuditAnswerTwoLambda(
    private val onAnswer: (Int, Int) -> Unit,
    private val question: AuditQuestion
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onAnswer(question.id, 2)
    }
}
