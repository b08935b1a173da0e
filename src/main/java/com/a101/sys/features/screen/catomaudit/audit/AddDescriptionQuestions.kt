/*
 * Builds a new question list from the view model's current state, flipping expandDescription on
 * each question whose id equals questionId and passing the rest through untouched. The model's
 * state is only read here; the caller must apply the returned list, for example through
 * AddDescriptionClickedUpdate.
 */
package com.a101.sys.features.screen.catomaudit.audit

import com.a101.sys.domain.datastate.audit.AuditQuestion

suspend fun addDescriptionQuestions(
    model: CatomAuditViewModel,
    questionId: Int
): List<AuditQuestion> {
    return model.currentState.questions.map { question ->
        if (question.id == questionId) {
            // All five subtypes get the same toggle through their own copy. If no id matches, the
            // list comes back with equal content, and if ids repeat, every match is toggled.
            when (question) {
                is AuditQuestion.SingleChoiceQuestion -> {
                    question.copy(expandDescription = !question.expandDescription)
                }

                is AuditQuestion.MultiChoiceQuestion -> {
                    question.copy(expandDescription = !question.expandDescription)
                }

                is AuditQuestion.CameraChoiceQuestion -> {
                    question.copy(expandDescription = !question.expandDescription)
                }

                is AuditQuestion.TextInputQuestion -> {
                    question.copy(expandDescription = !question.expandDescription)
                }

                is AuditQuestion.DateTimeQuestion -> {
                    question.copy(expandDescription = !question.expandDescription)
                }
            }
        } else question
    }
}
