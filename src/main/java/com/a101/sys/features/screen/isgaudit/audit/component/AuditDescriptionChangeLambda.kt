/*
 * Handles edits to one question's description. It writes the text into the Compose state that the
 * field reads, then passes the question id and text to the caller.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class AuditDescriptionChangeLambda(
    private val onDescriptionTextChange: (Int, String) -> Unit,
    private val question: AuditQuestion,
    private val myDescriptionText: androidx.compose.runtime.MutableState<String>
) : (String) -> Unit {
    override fun invoke(description: String) {
        myDescriptionText.value = description
        onDescriptionTextChange(question.id, description)
    }
}
