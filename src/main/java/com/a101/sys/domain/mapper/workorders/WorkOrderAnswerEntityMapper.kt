/*
 * Maps a work-order question payload, including its nested sub-questions, into a WorkOrderQuestion
 * by calling itself once for each sub-question. Missing strings become empty strings, missing
 * option lists become empty lists, and the rank, type, limit and work order id go through orZero.
 */
package com.a101.sys.domain.mapper.workorders

import com.a101.sys.data.model.workorder.WorkOrderAnswersPayload
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.extensions.orZero

object WorkOrderAnswerEntityMapper :
    EntityMapper<WorkOrderQuestion, WorkOrderAnswersPayload>() {
    override fun fromEntity(entity: WorkOrderAnswersPayload): WorkOrderQuestion {
        return WorkOrderQuestion(
            id = entity.id ?: "",
            image = entity.image,
            rank = entity.rank.orZero(),
            title = entity.title ?: "",
            type = entity.type.orZero(),
            value = entity.value,
            answerImage = entity.answerImage,
            answeredImage = null,
            description = entity.description ?: "",
            latitude = entity.latitude ?: "",
            longitude = entity.longitude ?: "",
            maxAnswerLimit = entity.maxAnswerLimit.orZero(),
            isDescRequired = entity.isDescRequired,

            dependentQuestionId = entity.dependentQuestionId,
            dependentQuestionOptionId = entity.dependentQuestionOptionId,
            questionDependentType = entity.questionDependentType,
            questionOptions = entity.questionOptions ?: emptyList(),
            questionOptionAnswers = entity.questionOptionAnswers ?: emptyList(),
            subQuestions = entity.subQuestions?.map { fromEntity(it) },
            workOrderId = entity.workOrderId.orZero()
        )
    }

    override fun toEntity(type: WorkOrderQuestion): WorkOrderAnswersPayload {
        TODO("Not yet implemented")
    }
}
