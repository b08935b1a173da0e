/*
 * Binds one audit question to a click callback, so invoking it with no arguments calls
 * onAddDescriptionClicked with that stored question.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class AddDescriptionAction(
    private val onAddDescriptionClicked: Function1<AuditQuestion, Unit>,
    private val question: AuditQuestion
) : Function0<Unit> {
    override fun invoke() {
        onAddDescriptionClicked.invoke(question)
    }
}
