/*
 * Builds a new question list in which the question whose id matches gets the given answer and an
 * answered flag, while every other question passes through unchanged. The answer's runtime type
 * must fit the question kind (Int, Set or String), or the cast throws ClassCastException.
 */
package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

internal fun AuditViewModel.updatedQuestions(
    questionId: Int,
    answer: Any,
): List<AuditQuestion> {
    return currentState.questions.map { question ->
        if (question.id == questionId) when (question) {
            is AuditQuestion.SingleChoiceQuestion -> {
                // The old object in currentState is mutated as well, so both it and the returned
                // copy report answered.
                question.isAnswered = true
                question.copy(answer = answer as Int, isAnswered = true)
            }
            is AuditQuestion.MultiChoiceQuestion -> {
                // Only the Set type is checked at runtime, not its Int elements; an empty set
                // marks the question unanswered.
                answer as Set<Int>
                question.isAnswered = answer.isNotEmpty()
                question.copy(
                    answer = answer,
                    isAnswered = answer.isNotEmpty(),
                )
            }
            is AuditQuestion.CameraChoiceQuestion -> {
                // Camera questions store no answer value, so any call marks them answered.
                question.isAnswered = true
                question.copy(isAnswered = true)
            }
            is AuditQuestion.TextInputQuestion -> {
                answer as String
                // Blank text such as "  " counts as unanswered.
                question.isAnswered = answer.isNotBlank()
                question.copy(answer = answer, isAnswered = answer.isNotBlank())
            }
            is AuditQuestion.DateTimeQuestion -> {
                answer as String
                question.isAnswered = answer.isNotBlank()
                question.copy(answer = answer, isAnswered = answer.isNotBlank())
            }
        } else {
            question
        }
    }
}
