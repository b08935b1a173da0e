/*
 * Reducer that removes the image from the question whose id equals photoId and leaves the other
 * questions alone. Unlike the gallery and description classes, it builds on the state passed to
 * invoke and not on the view model.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.domain.datastate.audit.AuditViewState

class DeleteQuestionPhotoUpdate(
    private val photoId: Int,
) : (AuditViewState) -> AuditViewState {
    override fun invoke(state: AuditViewState): AuditViewState {
        val updatedQuestions = state.questions.map { question ->
            when {
                // photoId is compared with question ids, so it picks out the question whose photo
                // goes. A subtype outside these five throws NoWhenBranchMatchedException.
                question.id != photoId -> question
                // Multi-choice questions lose their image like the other types.
                question is AuditQuestion.MultiChoiceQuestion -> {
                    // The image list is set to null, not to an empty list.
                    question.copy(imagePathList = null)
                }
                question is AuditQuestion.SingleChoiceQuestion -> {
                    question.copy(imagePathList = null)
                }

                question is AuditQuestion.CameraChoiceQuestion -> {
                    // The camera question becomes unanswered again, which reverses the true set by
                    // AddSelectedGalleryImageQuestions.
                    question.copy(isAnswered = false, imagePathList = null)
                }

                question is AuditQuestion.TextInputQuestion -> {
                    question.copy(imagePathList = null)
                }

                question is AuditQuestion.DateTimeQuestion -> {
                    question.copy(imagePathList = null)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        return state.copy(
            questions = updatedQuestions
        )
    }
}
