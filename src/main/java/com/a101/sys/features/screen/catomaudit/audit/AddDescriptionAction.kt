/*
 * Binds one audit question to the add-description callback, so a click handler with no arguments
 * passes that question along.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class AddDescriptionAction(
    private val onAddDescriptionClicked: (question: AuditQuestion) -> Unit,
    private val question: AuditQuestion
) : () -> Unit {
    override fun invoke() {
        onAddDescriptionClicked(question)
    }
}
