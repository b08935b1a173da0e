/*
 * Adapts a checked or unchecked toggle into an integer answer for the stored question, reported to
 * onAnswer together with that question's id on each toggle.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class BooleanAnswerCallback(
    private val onAnswer: Function2<Int, Int, Unit>,
    private val question: AuditQuestion
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // Checked maps to answer 1, unchecked to 0
        onAnswer.invoke(question.id, if (checked) 1 else 0)
    }
}
