/*
 * Builds an onAnswer call keyed by the stored question's id each time the toggle fires, so
 * repeated toggles send repeated identical answers.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class FixedAnswerCallback(
    private val onAnswer: Function2<Int, Int, Unit>,
    private val question: AuditQuestion
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // Always answers 2, whatever the checked state
        onAnswer.invoke(question.id, 2)
    }
}
