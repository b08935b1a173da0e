/*
 * Reducer that removes one photo path from the question whose id equals photoId, leaving all other
 * questions as the same instances. Unlike the sibling updates, it reads questions from the state
 * passed to invoke rather than from the view model. A null imagePath leaves every question as it
 * was, but a new state copy is still returned.
 */
package com.a101.sys.features.screen.isgaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal class DeleteQuestionPhotoStateUpdate(
    private val photoId: Int,
    private val imagePath: String?
) : Function1<IsgAuditViewState, IsgAuditViewState> {

    override fun invoke(
        setState: IsgAuditViewState
    ): IsgAuditViewState {
        val currentQuestions: List<AuditQuestion> = setState.questions
        // photoId is compared against the question id, not against any photo, so it selects which
        // question to edit.
        val updatedQuestions: List<AuditQuestion> = currentQuestions.map { question ->
            if (question.id != photoId) {
                return@map question
            }
            // This when expression has to cover every AuditQuestion type; every branch does the
            // same removal.
            val updated: AuditQuestion = when (question) {
                is AuditQuestion.MultiChoiceQuestion -> {
                    if (imagePath != null) {
                        // A null photo list stays null: the safe calls skip the removal and copy
                        // writes null back.
                        val updatedImages = question.imagePathList?.toMutableList()
                        // remove drops only the first equal path, so [a, b, a] minus a becomes [b,
                        // a]. A path that is not in the list leaves its contents unchanged.
                        updatedImages?.remove(imagePath)
                        question.copy(imagePathList = updatedImages)
                    } else {
                        question
                    }
                }
                is AuditQuestion.SingleChoiceQuestion -> {
                    if (imagePath != null) {
                        val updatedImages = question.imagePathList?.toMutableList()
                        updatedImages?.remove(imagePath)
                        question.copy(imagePathList = updatedImages)
                    } else {
                        question
                    }
                }
                is AuditQuestion.CameraChoiceQuestion -> {
                    if (imagePath != null) {
                        val updatedImages = question.imagePathList?.toMutableList()
                        updatedImages?.remove(imagePath)
                        // Unlike adding a photo, removing one does not change isAnswered, so a
                        // camera question stays answered even when its last photo is removed.
                        question.copy(imagePathList = updatedImages)
                    } else {
                        question
                    }
                }
                is AuditQuestion.TextInputQuestion -> {
                    if (imagePath != null) {
                        val updatedImages = question.imagePathList?.toMutableList()
                        updatedImages?.remove(imagePath)
                        question.copy(imagePathList = updatedImages)
                    } else {
                        question
                    }
                }
                is AuditQuestion.DateTimeQuestion -> {
                    if (imagePath != null) {
                        val updatedImages = question.imagePathList?.toMutableList()
                        updatedImages?.remove(imagePath)
                        question.copy(imagePathList = updatedImages)
                    } else {
                        question
                    }
                }
            }
            updated
        }
        val newState: IsgAuditViewState = setState.copy(
            questions = updatedQuestions
        )
        return newState
    }
}
