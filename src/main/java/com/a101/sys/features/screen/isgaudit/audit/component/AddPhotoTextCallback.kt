/*
 * A text-taking callback that ignores the string it receives and only reports its stored question
 * to onAddPhotoClicked, whatever text arrives.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion
import kotlin.jvm.functions.Function1

internal class AddPhotoTextCallback(
    private val onAddPhotoClicked: Function1<AuditQuestion, Unit>,
    private val question: AuditQuestion
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onAddPhotoClicked.invoke(question)
    }
}
