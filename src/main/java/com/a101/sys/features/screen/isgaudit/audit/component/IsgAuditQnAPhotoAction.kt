/*
 * Wraps a photo-click callback and one question into a no-argument function that passes that
 * question along when invoked.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class IsgAuditQnAPhotoAction(
    private val onAddPhotoClicked: (question: AuditQuestion) -> Unit,
    private val question: AuditQuestion
) : () -> Unit{
    override fun invoke() {
        onAddPhotoClicked.invoke(question)
    }
}
