/*
 * Carries one work-order question with its answer, options, coordinates and dependency fields;
 * subQuestions nests more instances of the same type, forming a tree.
 */
package com.a101.sys.data.model.workorder

import android.net.Uri
import com.a101.sys.data.model.Image

/**
 * value is the only var and feeds the generated equals and hashCode, so changing it changes
 * equality.
 */
data class WorkOrderQuestion(
    val workOrderId: Int,
    val id: String,
    val image: Image?,
    val rank: Int,
    val title: String,
    val type: Int?,
    var value: String?,
    val answerImage: Image?,
    val answeredImage: Uri? = null,
    val description: String,
    val isDisplayError: Boolean = false,
    val latitude: String?,
    val longitude: String?,
    val maxAnswerLimit: Int?,
    val questionTypeId: Int? = null,
    val isDescRequired: Boolean? = null,
    val dependentQuestionId: Int? = null,
    val dependentQuestionOptionId: Int? = null,
    val questionDependentType: Int? = null,
    val questionOptions: List<WorkOrderAnswerOption>?,
    val questionOptionAnswers: List<WorkOrderAnsweredOption>?,
    val isVisibleQuestion: Boolean? = null,
    val subQuestions: List<WorkOrderQuestion>? = null,
)
