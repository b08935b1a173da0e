/*
 * Captures a question and, when invoked with no arguments, hands it to the add-photo callback.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class AddPhotoAction(
    private val onAddPhotoClicked: (question: AuditQuestion) -> Unit,
    private val question: AuditQuestion
) : () -> Unit {
    override fun invoke() {
        onAddPhotoClicked(question)
    }
}
