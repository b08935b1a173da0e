/*
 * Handles a description edit for one question in two steps. It first writes the new text into the
 * shared Compose state, which updates the field, and then reports the text with the question's id.
 */
package com.a101.sys.features.screen.isgaudit.audit.component

import androidx.compose.runtime.MutableState
import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class IsgAuditQnADescriptionChange(
    private val onDescriptionTextChange: (id: Int, text: String) -> Unit,
    private val question: AuditQuestion,
    private val myDescriptionText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(description: String) {
        myDescriptionText.value = description
        onDescriptionTextChange(question.id, description)
    }
}
