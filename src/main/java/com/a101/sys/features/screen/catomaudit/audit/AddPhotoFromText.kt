/*
 * A handler that takes a string but ignores the text it receives and requests a photo for the
 * stored question.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class AddPhotoFromText(
    private val onAddPhotoClicked: (question: AuditQuestion) -> Unit,
    private val question: AuditQuestion
) : (String) -> Unit {
    override fun invoke(text: String) {
        onAddPhotoClicked(question)
    }
}
