/*
 * Forwards each edited description to the text-change callback together with the stored question's
 * id, without touching any local state.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class DescriptionChange(
    private val onDescriptionTextChange: (questionId: Int, description: String) -> Unit,
    private val question: AuditQuestion
) : (String) -> Unit {
    override fun invoke(description: String) {
        onDescriptionTextChange(question.id, description)
    }
}
