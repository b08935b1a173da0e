/*
 * Reducer that removes one image path from the photos of the question whose id equals photoId.
 * Unlike the sibling updates, it works on the state passed to invoke rather than on the view
 * model's current state, so its result depends on what the caller supplies. Questions with other
 * ids pass through unchanged.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

/**
 * photoId is compared against question ids, not against any photo identifier.
 */
class DeleteQuestionPhotoUpdate(private val photoId: Int, private val imagePath: String) :
    (CatomAuditViewState) -> CatomAuditViewState {
    override fun invoke(state: CatomAuditViewState): CatomAuditViewState {
        val updatedQuestions =
            state.questions.map { question ->
                if (question.id == photoId) {
                    when (question) {
                        is AuditQuestion.MultiChoiceQuestion -> {
                            // filterNot drops every entry equal to imagePath, so removing a from
                            // [a, b, a] gives [b]. A null list stays null, and removing the last
                            // path leaves an empty list rather than null.
                            question.copy(imagePathList = question.imagePathList?.filterNot {
                                it == imagePath
                            })
                        }

                        is AuditQuestion.SingleChoiceQuestion -> {
                            question.copy(imagePathList = question.imagePathList?.filterNot {
                                it == imagePath
                            })
                        }

                        is AuditQuestion.CameraChoiceQuestion -> {
                            question.copy(imagePathList = question.imagePathList?.filterNot {
                                it == imagePath
                            })
                        }

                        is AuditQuestion.TextInputQuestion -> {
                            question.copy(imagePathList = question.imagePathList?.filterNot {
                                it == imagePath
                            })
                        }

                        is AuditQuestion.DateTimeQuestion -> {
                            // For a date-time question, only entries equal to imagePath are
                            // removed.
                            question.copy(
                                imagePathList = question.imagePathList?.filterNot {
                                    it == imagePath
                                },
                            )
                        }
                    }
                } else question
            }
        // toList hands the new state its own copy of the mapped list.
        return state.copy(questions = updatedQuestions.toList())
    }
}
