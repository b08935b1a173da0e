/*
 * Works like AddDescriptionAction: a no-argument action that calls onAddDescriptionClicked with
 * the question captured at construction, each time it runs.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class AddDescriptionAction8(
    private val onAddDescriptionClicked: Function1<AuditQuestion, Unit>,
    private val question: AuditQuestion
) : Function0<Unit> {
    override fun invoke() {
        onAddDescriptionClicked.invoke(question)
    }
}
