package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StoreEnergyMonitoringReportDTO
import com.a101.sys.data.model.storereports.StoreEnergyMonitoringReportPayload
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.extensions.orZero

object StoreEnergyMonitoringReportMapper :
    EntityMapper<StoreEnergyMonitoringReportDTO, StoreEnergyMonitoringReportPayload>() {

    /**
     * Maps a DTO to its corresponding domain entity.
     *
     * Converts the [type] object and returns the mapped
     * result.
     *
     * @param type An object of the [T] type to be mapped.
     * @return A new object of the [U] type.
     */
    override fun toEntity(type: StoreEnergyMonitoringReportDTO): StoreEnergyMonitoringReportPayload {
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
    override fun fromEntity(entity: StoreEnergyMonitoringReportPayload): StoreEnergyMonitoringReportDTO {
        // The payload's dailyconsumptionKW and consumptionM2KW feed the DTO's dailyConsumptionKW
        // and energyM2Consumption. The names differ between the two types, so renaming either one
        // needs this mapping updated.
        return with(entity) {
            // Consumption figures fall back through orZero and text fields through orEmpty.
            // firstRead and lastRead are reformatted, but createdDate and updatedDate are copied
            // unformatted, so the two date pairs can reach the DTO in different layouts.
            StoreEnergyMonitoringReportDTO(
                consumptionDayCount = consumptionDayCount.orZero(),
                consumptionKW = consumptionKW.orZero(),
                consumptionTL = consumptionTL.orZero(),
                dailyconsumptionKW = dailyconsumptionKW.orZero(),
                consumptionM2KW = consumptionM2KW.orZero(),
                createdDate = createdDate.orEmpty(),
                firstRead = TimeUtil.formatIS8601toDayMonthYear(firstRead.orEmpty()),
                invoiceId = invoiceId.orEmpty(),
                lastRead = TimeUtil.formatIS8601toDayMonthYear(lastRead.orEmpty()),
                processName = processName.orEmpty(),
                storeCode = storeCode.orEmpty(),
                storeName = storeName.orEmpty(),
                updatedDate = updatedDate.orEmpty(),
            )
        }
    }
}
