/*
 * Holds one work order question as Gson reads it from JSON, with its options, the options already
 * answered, its answer value, images and coordinates. Questions nest through subQuestions, a list
 * of this same type, so a tree of any depth maps onto it. Every field is nullable.
 */
package com.a101.sys.data.model.workorder

import com.a101.sys.data.model.Image
import com.google.gson.annotations.SerializedName

/**
 * workOrderId has no SerializedName, so Gson matches it to the key workOrderId. The id of this
 * question is a String, while the dependent question and option ids are Int.
 */
data class WorkOrderAnswersPayload(
    val workOrderId: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("answerImage")
    val answerImage: Image?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
    @SerializedName("maxAnswerLimit")
    val maxAnswerLimit: Int?,
    @SerializedName("questionOptions")
    val questionOptions: List<WorkOrderAnswerOption>?,
    @SerializedName("questionOptionAnswers")
    val questionOptionAnswers: List<WorkOrderAnsweredOption>?,
    @SerializedName("subQuestions")
    val subQuestions: List<WorkOrderAnswersPayload>?,
    @SerializedName("isDescRequired")
    val isDescRequired: Boolean?,
    @SerializedName("dependentQuestionId")
    val dependentQuestionId: Int?,
    @SerializedName("dependentQuestionOptionId")
    val dependentQuestionOptionId: Int?,
    @SerializedName("questionDependentType")
    val questionDependentType: Int?
)
