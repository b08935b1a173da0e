/*
 * Room table work_order_answers holds one answer or image path per question and rank, tied to a
 * work_orders row.
 */
package com.a101.sys.data.local.entity.workorder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a work_orders row cascades to its answers, and each inserted answer needs an existing
 * parent work_order_id.
 */
@Entity(
    tableName = "work_order_answers",
    foreignKeys = [ForeignKey(WorkOrderStoreEntity::class, ["work_order_id"], ["work_order_id"], onDelete = ForeignKey.CASCADE)],
)
data class WorkOrderAnswerEntity(
    @ColumnInfo("work_order_id") val workOrderId: Int,
    @ColumnInfo("question_id") val questionId: String,
    @ColumnInfo("rank") val rank: Int,
    @ColumnInfo("answer") val answer: String?,
    @ColumnInfo("image_path") val imagePath: String?
) {
   /**
    * Set outside the constructor, so id starts at 0 until Room generates it on insert, and
    * data-class equality ignores it.
    */
   @PrimaryKey(true) var id : Int = 0
}
