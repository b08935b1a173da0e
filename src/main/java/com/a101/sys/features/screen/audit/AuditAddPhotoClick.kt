/*
 * Binds one question to the add-photo callback, giving a no-argument click handler that forwards
 * that question on every call.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

class AuditAddPhotoClick(
    private val onAddPhotoClicked: (AuditQuestion) -> Unit,
    private val question: AuditQuestion
) : () -> Unit {
    override operator fun invoke() {
        onAddPhotoClicked(question)
    }
}
