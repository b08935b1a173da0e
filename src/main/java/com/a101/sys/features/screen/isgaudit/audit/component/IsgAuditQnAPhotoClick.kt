/*
 * Accepts a string to fit a text-taking slot but ignores it, and only passes the bound question to
 * the photo-click callback.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class IsgAuditQnAPhotoClick(
    private val onAddPhotoClicked: (question: AuditQuestion) -> Unit,
    private val question: AuditQuestion
) : (String) -> Unit{
    override fun invoke(text: String) {
        onAddPhotoClicked.invoke(question)
    }
}
