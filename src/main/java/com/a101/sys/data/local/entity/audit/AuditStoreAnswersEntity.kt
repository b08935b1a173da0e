/*
 * Room relation result that pairs one audit store row with every answer row sharing its auditId.
 */
package com.a101.sys.data.local.entity.audit

import androidx.room.Embedded
import androidx.room.Relation

data class AuditStoreAnswersEntity(
    @Embedded val auditStoreEntity: AuditStoreEntity,
    @Relation(
        parentColumn = "auditId",
        entityColumn = "auditId"
    )
    val auditAnswersEntities: List<AuditAnswersEntity>,
)
