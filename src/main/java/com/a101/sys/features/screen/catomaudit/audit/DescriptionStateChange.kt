/*
 * Keeps a local text state in step with the description reported for one question.
 */
package com.a101.sys.features.screen.catomaudit.audit

import androidx.compose.runtime.MutableState
import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class DescriptionStateChange(
    private val onDescriptionTextChange: (questionId: Int, description: String) -> Unit,
    private val question: AuditQuestion,
    private val myDescriptionText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(description: String) {
        // The MutableState is written first, so composables reading it recompose with the typed
        // text whatever the callback then does.
        myDescriptionText.value = description
        onDescriptionTextChange(
            question.id,
            description
        )
    }
}
