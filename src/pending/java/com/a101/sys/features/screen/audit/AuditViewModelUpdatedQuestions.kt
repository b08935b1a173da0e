package com.a101.sys.features.screen.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

/**
 * Returns a new list where only the question matching questionId changes. The answer must match
 * the question kind, or the cast throws.
 */
internal fun AuditViewModel.updatedQuestions(
    questionId: Int,
    answer: Any,
): List<AuditQuestion> {
    return currentState.questions.map { question ->
        if (question.id == questionId) when (question) {
            is AuditQuestion.SingleChoiceQuestion -> {
                question.answered = true
                question.copy(selectedAnswerId = answer as Int, hasAnswer = true)
            }
            is AuditQuestion.MultiChoiceQuestion -> {
                // An empty set counts as unanswered.
                answer as Set<Int>
                question.answered = answer.isNotEmpty()
                question.copy(
                    selectedAnswersIds = answer,
                    hasAnswer = answer.isNotEmpty(),
                )
            }
            is AuditQuestion.CameraChoiceQuestion -> {
                // A camera question counts as answered whatever answer holds.
                question.answered = true
                question.copy(hasAnswer = true)
            }
            is AuditQuestion.TextInputQuestion -> {
                answer as String
                // Blank text such as "  " leaves the question unanswered.
                question.answered = answer.isNotBlank()
                question.copy(textFieldValue = answer, hasAnswer = answer.isNotBlank())
            }
            is AuditQuestion.DateTimeQuestion -> {
                answer as String
                question.answered = answer.isNotBlank()
                question.copy(dateSource = answer, hasAnswer = answer.isNotBlank())
            }
        } else {
            question
        }
    }
}
