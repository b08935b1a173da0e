/*
 * Builds a question list in which the question with the given id takes descriptionText as its
 * whole description, replacing the old text, and the other questions are kept. The source list
 * comes from the view model's current state at the moment updatedQuestions runs.
 * OnDescriptionTextChangeUpdate copies a list of this kind into the state.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

class OnDescriptionTextChangeQuestions(
    private val viewModel: AuditViewModel,
    private val questionId: Int,
    private val descriptionText:String
) {
    fun updatedQuestions():List<AuditQuestion>{
        return viewModel.currentState.questions.map { question ->
            when {
                // If no id matches, the list comes back unchanged. Any other subtype throws
                // NoWhenBranchMatchedException.
                question.id != questionId -> question
                question is AuditQuestion.SingleChoiceQuestion -> {
                    question.copy(description = descriptionText)
                }

                question is AuditQuestion.MultiChoiceQuestion -> {
                    question.copy(description = descriptionText)
                }

                question is AuditQuestion.CameraChoiceQuestion -> {
                    question.copy(description = descriptionText)
                }

                question is AuditQuestion.TextInputQuestion -> {
                    question.copy(description = descriptionText)
                }

                question is AuditQuestion.DateTimeQuestion -> {
                    question.copy(description = descriptionText)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
