package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse

fun updateGroupQuestionAndCheckCompletion(
    data: List<BSTrackingQuestionsResponse.Payload?>?,
    questionId: String,
    groupQuestionId: String,
    value: String
): List<BSTrackingQuestionsResponse.Payload?>? {
    return data?.map { question ->
        if (question?.id == questionId) {
            val updatedGroupQuestions = question.groupQuestions?.map { groupQuestion ->
                if (groupQuestion?.id == groupQuestionId) {
                    groupQuestion.copy(value = value)
                } else groupQuestion
            }

            // A null list keeps the old value, while an empty one counts as complete. Otherwise
            // the value becomes "true" once every group answer is non-blank, and an earlier value
            // is kept, never cleared.
            val updatedValue = when {
                updatedGroupQuestions == null -> question.value
                updatedGroupQuestions.isEmpty() -> "true"
                updatedGroupQuestions.all { it?.value?.isNotBlank() == true } -> "true"
                else -> question.value
            }

            question.copy(groupQuestions = updatedGroupQuestions, value = updatedValue)
        } else question
    }

}
