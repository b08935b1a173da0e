/*
 * Turns a Boolean toggle into an answer code for one question: true sends 1, and false sends 0.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class AuditAnswerToggleLambda(
    private val onAnswer: (Int, Int) -> Unit,
    private val question: AuditQuestion
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onAnswer(question.id, if (it) 1 else 0)
    }
}
