/*
 * Builds a new question list from the view model's current state, appending imagePath to the
 * imagePathList of the question whose id equals questionId. Each of the five question subtypes is
 * gated by its own canAddPhoto check, so a question that refuses photos comes back unchanged.
 * State is only read here; the caller applies the list, for example via
 * AddSelectedGalleryImageUpdate.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

suspend fun addSelectedGalleryImageQuestions(model: CatomAuditViewModel,questionId: Int,imagePath: String): List<AuditQuestion> {
    return model.currentState.questions.map { question ->
        if (question.id == questionId) {
            when (question) {
                is AuditQuestion.SingleChoiceQuestion -> {
                    // When canAddPhoto is false, the path is dropped without any signal to the
                    // caller and the same question object is reused.
                    if (question.canAddPhoto()) {
                        // toMutableList copies the old paths, so the existing question's list is
                        // not mutated, and a null list becomes a one-item list. Example: null
                        // gives [p], [a] gives [a, p], and adding p again to [a, p] gives [a, p,
                        // p], since no duplicate check is made.
                        question.copy(
                            imagePathList = (question.imagePathList?.toMutableList())?.apply { add(imagePath) }
                                ?: mutableListOf(imagePath)
                        )
                    } else question
                }

                is AuditQuestion.MultiChoiceQuestion -> {
                    if (question.canAddPhoto()) {
                        question.copy(
                            imagePathList = (question.imagePathList?.toMutableList())?.apply { add(imagePath) }
                                ?: mutableListOf(imagePath)
                        )
                    } else question
                }

                is AuditQuestion.CameraChoiceQuestion -> {
                    if (question.canAddPhoto()) {
                        // adding a photo also marks the camera question as answered
                        question.copy(
                            isAnswered = true,
                            imagePathList = (question.imagePathList?.toMutableList())?.apply { add(imagePath) }
                                ?: mutableListOf(imagePath)
                        )
                    } else question
                }

                is AuditQuestion.TextInputQuestion -> {
                    if (question.canAddPhoto()) {
                        question.copy(
                            imagePathList = (question.imagePathList?.toMutableList())?.apply { add(imagePath) }
                                ?: mutableListOf(imagePath)
                        )
                    } else question
                }

                is AuditQuestion.DateTimeQuestion -> {
                    if (question.canAddPhoto()) {
                        question.copy(
                            imagePathList = (question.imagePathList?.toMutableList())?.apply { add(imagePath) }
                                ?: mutableListOf(imagePath)
                        )
                    } else question
                }
            }
        } else question
    }
}
