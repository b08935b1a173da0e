/*
 * Builds a new question list in which the question whose id equals questionId gets imagePath
 * appended to its photo list, provided that question's canAddPhoto() allows it. The list is read
 * from model.currentState and returned, not written back, so a caller has to apply it to state,
 * for example through AddSelectedGalleryImageStateUpdate. Every question type gets the same
 * append, but only CameraChoiceQuestion is also marked answered.
 */
package com.a101.sys.features.screen.isgaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

suspend fun addSelectedGalleryImageQuestions(
    model: IsgAuditViewModel,
    questionId: Int,
    imagePath: String
): List<AuditQuestion> {
    val currentQuestions: List<AuditQuestion> = model.currentState.questions
    // Questions are never mutated in place: the target question is replaced by a copy, and the
    // others are passed through as the same instances. If several questions share questionId, each
    // of them receives the path.
    val updatedQuestions: List<AuditQuestion> = currentQuestions.map { question ->
        if (question.id != questionId) {
            return@map question
        }
        // This when is used as an expression, so it has to cover every AuditQuestion type; adding
        // a new subtype means adding a branch here.
        val updated: AuditQuestion = when (question) {
            is AuditQuestion.SingleChoiceQuestion -> {
                if (question.canAddPhoto()) {
                    // A null photo list counts as empty, so the first photo gives a one-element
                    // list. The path is appended even if it is already in the list, so picking the
                    // same image twice stores it twice.
                    val updatedImages = (question.imagePathList ?: emptyList()).toMutableList().apply {
                        add(imagePath)
                    }
                    question.copy(imagePathList = updatedImages)
                } else {
                    // When canAddPhoto() is false, the question is returned unchanged and the
                    // image is silently dropped.
                    question
                }
            }
            is AuditQuestion.MultiChoiceQuestion -> {
                if (question.canAddPhoto()) {
                    val updatedImages = (question.imagePathList ?: emptyList()).toMutableList().apply {
                        add(imagePath)
                    }
                    question.copy(imagePathList = updatedImages)
                } else {
                    question
                }
            }
            is AuditQuestion.CameraChoiceQuestion -> {
                // A camera question counts as answered once it has a photo, so its copy sets
                // isAnswered as well as the list.
                if (question.canAddPhoto()) {
                    val updatedImages = (question.imagePathList ?: emptyList()).toMutableList().apply {
                        add(imagePath)
                    }
                    question.copy(
                        imagePathList = updatedImages,
                        isAnswered = true
                    )
                } else {
                    question
                }
            }
            is AuditQuestion.TextInputQuestion -> {
                if (question.canAddPhoto()) {
                    val updatedImages = (question.imagePathList ?: emptyList()).toMutableList().apply {
                        add(imagePath)
                    }
                    question.copy(imagePathList = updatedImages)
                } else {
                    question
                }
            }
            is AuditQuestion.DateTimeQuestion -> {
                if (question.canAddPhoto()) {
                    val updatedImages = (question.imagePathList ?: emptyList()).toMutableList().apply {
                        add(imagePath)
                    }
                    question.copy(imagePathList = updatedImages)
                } else {
                    question
                }
            }
        }
        updated
    }
    return updatedQuestions
}
