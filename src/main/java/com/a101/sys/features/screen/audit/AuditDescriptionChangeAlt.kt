/*
 * Turns a String listener into a call of onDescriptionTextChange, pairing every new description
 * text with the id of the question given at construction.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

class AuditDescriptionChangeAlt(
    private val onDescriptionTextChange: (Int, String) -> Unit,
    private val question: AuditQuestion
) : (String) -> Unit {
    override operator fun invoke(description: String) {
        onDescriptionTextChange(question.id, description)
    }
}
