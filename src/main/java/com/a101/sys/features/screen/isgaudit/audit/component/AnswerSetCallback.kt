/*
 * Turns a set of selected answer values into an onAnswer call keyed by the stored question's id;
 * the set is passed on as given.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class AnswerSetCallback(
    private val onAnswer: Function2<Int, Set<Int>, Unit>,
    private val question: AuditQuestion
) : Function1<Set<Int>, Unit> {
    override fun invoke(answerState: Set<Int>) {
        onAnswer.invoke(question.id, answerState)
    }
}
