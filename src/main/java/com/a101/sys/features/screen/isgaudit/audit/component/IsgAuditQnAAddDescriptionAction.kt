/*
 * Binds one audit question to a description-click callback, so the resulting no-argument function
 * passes that question along when invoked.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class IsgAuditQnAAddDescriptionAction(
    private val onAddDescriptionClicked: (question: AuditQuestion) -> Unit,
    private val question: AuditQuestion
) : () -> Unit {
    override fun invoke() {
        onAddDescriptionClicked.invoke(question)
    }
}
