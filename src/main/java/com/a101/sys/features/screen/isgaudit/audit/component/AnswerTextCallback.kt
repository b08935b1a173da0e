/*
 * Receives an answer string and forwards it with the stored question's id to onAnswer, so the
 * receiver knows which question changed.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class AnswerTextCallback(
    private val onAnswer: Function2<Int, String, Unit>,
    private val question: AuditQuestion
) : Function1<String, Unit> {
    override fun invoke(answer: String) {
        onAnswer.invoke(question.id, answer)
    }
}
