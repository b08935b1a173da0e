package com.a101.sys.data.model.workorder

import com.a101.sys.data.model.Image
import r8.b_2

/**
 * Every field is nullable, so any may be absent. subQuestions holds this same type, so questions
 * form a tree of any depth. workOrderId alone has no name annotation, unlike the other fields.
 */
data class WorkOrderAnswersPayload(
    val workOrderId: Int?,
    @b_2("id")
    val id: String?,
    @b_2("image")
    val image: Image?,
    @b_2("rank")
    val rank: Int?,
    @b_2("title")
    val title: String?,
    @b_2("type")
    val type: Int?,
    @b_2("value")
    val value: String?,
    @b_2("answerImage")
    val answerImage: Image?,
    @b_2("description")
    val description: String?,
    @b_2("latitude")
    val latitude: String?,
    @b_2("longitude")
    val longitude: String?,
    @b_2("maxAnswerLimit")
    val maxAnswerLimit: Int?,
    @b_2("questionOptions")
    val questionOptions: List<WorkOrderAnswerOption>?,
    @b_2("questionOptionAnswers")
    val questionOptionAnswers: List<WorkOrderAnsweredOption>?,
    @b_2("subQuestions")
    val subQuestions: List<WorkOrderAnswersPayload>?,
    @b_2("isDescRequired")
    val isDescRequired: Boolean?,
    @b_2("dependentQuestionId")
    val dependentQuestionId: Int?,
    @b_2("dependentQuestionOptionId")
    val dependentQuestionOptionId: Int?,
    @b_2("questionDependentType")
    val questionDependentType: Int?
)
