/*
 * Maps a stored answer row to WorkOrderAnswerDTO, always typed BOOL and dropping workOrderId and
 * rank.
 */
@file:JvmName("WorkOrderAnswerEntityKt")

package com.a101.sys.data.local.entity.workorder

import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.data.model.workorder.WorkOrderAnswerDTO

fun WorkOrderAnswerEntity.toModel() = WorkOrderAnswerDTO(
    questionId,
    answer,
    imagePath,
    type = QuestionOptionType.BOOL
)
