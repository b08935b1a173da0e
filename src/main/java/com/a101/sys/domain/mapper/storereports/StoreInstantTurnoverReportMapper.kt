package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StoreInstantSafeTurnover
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportDTO
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportPayload
import com.a101.sys.domain.mapper.EntityMapper

object StoreInstantTurnoverReportMapper :
    EntityMapper<StoreInstantTurnoverReportDTO, StoreInstantTurnoverReportPayload>() {

    /**
     * Maps a DTO to its corresponding domain entity.
     *
     * Converts the [type] object and returns the mapped
     * result.
     *
     * @param type An object of the [T] type to be mapped.
     * @return A new object of the [U] type.
     */
    override fun toEntity(type: StoreInstantTurnoverReportDTO): StoreInstantTurnoverReportPayload {
        TODO("Not yet implemented")
    }

    /**
     * Maps an entity to its corresponding DTO.
     *
     * Converts the [entity] object and returns the mapped
     * result.
     *
     * @param entity An object of the [U] type to be mapped.
     * @return A new object of the [T] type.
     */
    override fun fromEntity(entity: StoreInstantTurnoverReportPayload): StoreInstantTurnoverReportDTO {
        // A null storeInstantSafeTurnover becomes an empty list via ?.map and orEmpty. A non-null
        // list keeps its size and order, with one rebuilt item per element.
        return with(entity) {
            StoreInstantTurnoverReportDTO(
                safesTotalTurnover = safesTotalTurnover.orEmpty(),
                totalTransactionCount = totalTransactionCount.orEmpty(),
                customerChangeRate = customerChangeRate.orEmpty(),
                changeRate = changeRate.orEmpty(),
                storeInstantSafeTurnover = storeInstantSafeTurnover?.map {
                    // Each item is rebuilt field by field. A null isToday becomes false, and
                    // safebox is the only field copied without any default.
                    StoreInstantSafeTurnover(
                        date = it.date.orEmpty(),
                        dateNow = it.dateNow.orEmpty(),
                        description = it.description.orEmpty(),
                        isToday = it.isToday ?: false,
                        lastTransactionDate = it.lastTransactionDate.orEmpty(),
                        region = it.region.orEmpty(),
                        storeCode = it.storeCode.orEmpty(),
                        total = it.total.orEmpty(),
                        transactionCount = it.transactionCount.orEmpty(),
                        safebox = it.safebox,
                    )
                }.orEmpty(),
            )
        }
    }
}
