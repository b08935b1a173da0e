/*
 * Maps a form-question payload into WorkOrderFormQuestionsDTO with a default for each missing
 * field: the id goes through orZero, the title becomes an empty string and isDescRequired becomes
 * false.
 */
package com.a101.sys.domain.mapper.workorders

import com.a101.sys.data.model.workorder.WorkOrderFormQuestionsDTO
import com.a101.sys.data.model.workorder.WorkOrderFormQuestionsPayload
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.extensions.orZero

object WorkOrderFormQuestionsMapper :
    EntityMapper<WorkOrderFormQuestionsDTO, WorkOrderFormQuestionsPayload>() {
    override fun fromEntity(entity: WorkOrderFormQuestionsPayload): WorkOrderFormQuestionsDTO {
        return WorkOrderFormQuestionsDTO(
            id = entity.id.orZero(),
            title = entity.title ?: "",
            isDescRequired = entity.isDescRequired ?: false
        )
    }

    override fun toEntity(type: WorkOrderFormQuestionsDTO): WorkOrderFormQuestionsPayload {
        TODO("Not yet implemented")
    }
}
