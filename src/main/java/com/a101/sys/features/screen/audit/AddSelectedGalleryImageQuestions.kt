/*
 * Builds a new question list in which the question with the given id gets a single gallery image
 * path, and every other question is kept as is. AddSelectedGalleryImageUpdate takes a list of this
 * kind and puts it into the state.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

class AddSelectedGalleryImageQuestions(
    private val viewModel: AuditViewModel,
    private val questionId: Int,
    private val imagePath: String
) {
    fun updatedQuestions():List<AuditQuestion>{
        // The questions are read from the view model when this method runs, not when the object is
        // built.
        return viewModel.currentState.questions.map { question ->
            when {
                // If no id matches, the list comes back unchanged. A subtype outside these five
                // throws NoWhenBranchMatchedException.
                question.id != questionId -> question
                question is AuditQuestion.SingleChoiceQuestion -> {
                    // The list is replaced, not appended to. A question that had two paths ends up
                    // holding only imagePath.
                    question.copy(imagePathList = listOf(imagePath))
                }

                question is AuditQuestion.MultiChoiceQuestion -> {
                    question.copy(imagePathList = listOf(imagePath))
                }

                question is AuditQuestion.CameraChoiceQuestion -> {
                    // Of these five types, only camera questions also count as answered once an
                    // image is attached.
                    question.copy(isAnswered = true, imagePathList = listOf(imagePath))
                }

                question is AuditQuestion.TextInputQuestion -> {
                    question.copy(imagePathList = listOf(imagePath))
                }

                question is AuditQuestion.DateTimeQuestion -> {
                    question.copy(imagePathList = listOf(imagePath))
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
