/*
 * Room query result that pairs one work_orders row with every work_order_answers row sharing its
 * work_order_id, empty when none exist.
 */
package com.a101.sys.data.local.entity.workorder

import androidx.room.Embedded
import androidx.room.Relation

data class WorkOrderStoreAnswersEntity(
    @Embedded
    val workOrderStoreEntity: WorkOrderStoreEntity,
    @Relation(
        parentColumn = "work_order_id",
        entityColumn = "work_order_id"
    )
    val workOrderAnswersEntities: List<WorkOrderAnswerEntity>
)
