/*
 * Forwards every description edit to onDescriptionTextChange with the stored question's id; the
 * text is passed through unchanged, empty strings included.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

internal class DescriptionChangeCallback(
    private val onDescriptionTextChange: Function2<Int, String, Unit>,
    private val question: AuditQuestion
) : Function1<String, Unit> {
    override fun invoke(description: String) {
        onDescriptionTextChange.invoke(question.id, description)
    }
}
