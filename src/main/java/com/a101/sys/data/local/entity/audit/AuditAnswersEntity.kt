/*
 * Room entity for one saved audit answer row in tblAuditAnswer; every column is nullable, and the
 * row id is generated on insert.
 */
package com.a101.sys.data.local.entity.audit

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "tblAuditAnswer"
)
data class AuditAnswersEntity(
    val auditId: Int? = null,
    val storeId: String? = null,
    val questionId: Int? = null,
    val questionsName: String? = null,
    val order: Int? = null,
    val questionAnswerTypeId: Int? = null,
    val questionMaterial: String? = null,
    val answer: String? = null,
    val description: String? = null,
    val imagePathList : List<String>? = null,
    val categoryId: Int? = null  ,
    val code: String? = null
) {
    /**
     * Because id is declared in the class body, it is left out of the data class equals, hashCode
     * and copy, and it stays 0 until Room assigns it.
     */
    @PrimaryKey (autoGenerate = true)
    var id: Int = 0
}
