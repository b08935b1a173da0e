/*
 * Adapts the one-argument onAddPhotoClicked callback to a no-argument action by supplying the
 * question it was built with on each call.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class AddPhotoAction7(
    private val onAddPhotoClicked: Function1<AuditQuestion, Unit>,
    private val question: AuditQuestion
) : Function0<Unit> {
    override fun invoke() {
        onAddPhotoClicked.invoke(question)
    }
}
