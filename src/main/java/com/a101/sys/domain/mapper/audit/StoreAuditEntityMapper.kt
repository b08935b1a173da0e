/*
 * Maps a store audit DTO to the domain StoreAudit. Store code, name, ongoing flag, started audit
 * id and region code are copied as they are. Each audit history entry goes through mapAuditScore,
 * and a null history becomes an empty list.
 */
package com.a101.sys.domain.mapper.audit

import com.a101.sys.data.model.audit.AuditScoreDTO
import com.a101.sys.data.model.audit.StoreAuditDTO
import com.a101.sys.domain.datastate.audit.AuditScore
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.domain.usecase.audit.StoreAudit
import com.a101.sys.utils.extensions.auditFormatter

object StoreAuditEntityMapper: EntityMapper<StoreAudit, StoreAuditDTO>(){
    override fun fromEntity(entity: StoreAuditDTO): StoreAudit {

        return StoreAudit(
            storeCode = entity.storeCode,
            storeName = entity.storeName,
            isOngoing = entity.hasOngoingAudit,
            auditScoreList = entity.auditHistory?.map {
                mapAuditScore(it)
            } ?: emptyList(),
            activeAuditId = entity.startedAuditId,
            regionCode = entity.regionCode
        )
    }

    override fun toEntity(type: StoreAudit): StoreAuditDTO {
        TODO("Not yet implemented")
    }

    /**
     * Copies id and score unchanged and formats the date with auditFormatter.
     */
    private fun mapAuditScore(dto:AuditScoreDTO) : AuditScore {

        return AuditScore(
            id = dto.id,
            score = dto.score,
            date = auditFormatter(dto.date)
        )
    }
}
