/*
 * Wraps the add-description callback with a fixed question, giving a no-argument handler that
 * passes that question on.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class AuditAddDescriptionLambda(
    private val onAddDescriptionClicked: (AuditQuestion) -> Unit,
    private val question: AuditQuestion
) : () -> Unit {
    override fun invoke() {
        onAddDescriptionClicked(question)
    }
}
