/*
 * Builds a question list in which the question with the given id has its description panel flag
 * flipped, and all other questions are kept. Because each call inverts the flag, two clicks return
 * it to where it started. OnAddDescriptionClickedUpdate takes a list of this kind and copies it
 * into the current state.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

class OnAddDescriptionClickedQuestions(
    private val viewModel: AuditViewModel,
    private val questionId: Int
) {
    fun updatedQuestions():List<AuditQuestion>{
        // The questions are read from the view model at call time.
        return viewModel.currentState.questions.map { question ->
            when {
                // If the id matches no question, the list comes back unchanged. A subtype outside
                // these five throws NoWhenBranchMatchedException.
                question.id != questionId -> question
                question is AuditQuestion.SingleChoiceQuestion -> {
                    // False becomes true and true becomes false, and no other field changes.
                    question.copy(expandDescription = !question.expandDescription)
                }

                question is AuditQuestion.MultiChoiceQuestion -> {
                    question.copy(expandDescription = !question.expandDescription)
                }

                question is AuditQuestion.CameraChoiceQuestion -> {
                    // Camera, text and date questions flip between open and closed as well.
                    question.copy(expandDescription = !question.expandDescription)
                }

                question is AuditQuestion.TextInputQuestion -> {
                    question.copy(expandDescription = !question.expandDescription)
                }

                question is AuditQuestion.DateTimeQuestion -> {
                    question.copy(expandDescription = !question.expandDescription)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
