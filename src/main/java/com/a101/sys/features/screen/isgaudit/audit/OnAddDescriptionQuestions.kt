/*
 * Builds a new question list in which the question matching questionId has its expandDescription
 * flag flipped. The list is read from model.currentState and returned, not written back, so a
 * caller has to apply it, for example through OnAddDescriptionStateUpdate. Calling it twice for
 * the same id restores the original flag.
 */
package com.a101.sys.features.screen.isgaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

suspend fun onAddDescriptionQuestions(
    model: IsgAuditViewModel,
    questionId: Int
): List<AuditQuestion> {
    val questions: List<AuditQuestion> = model.currentState.questions
    // Only the matching question is replaced, by a copy; all others are returned as the same
    // instances.
    val updatedQuestions = questions.map { question ->
        if (question.id != questionId) {
            return@map question
        }
        // The when expression is the lambda's result and has to cover every AuditQuestion type.
        // Each branch flips the flag, so false becomes true and true becomes false.
        when (question) {
            is AuditQuestion.SingleChoiceQuestion -> {
                question.copy(
                    expandDescription = !question.expandDescription
                )
            }
            is AuditQuestion.MultiChoiceQuestion -> {
                question.copy(
                    expandDescription = !question.expandDescription
                )
            }
            is AuditQuestion.CameraChoiceQuestion -> {
                question.copy(
                    expandDescription = !question.expandDescription
                )
            }
            is AuditQuestion.TextInputQuestion -> {
                question.copy(
                    expandDescription = !question.expandDescription
                )
            }
            is AuditQuestion.DateTimeQuestion -> {
                question.copy(
                    expandDescription = !question.expandDescription
                )
            }
        }
    }
    return updatedQuestions
}
