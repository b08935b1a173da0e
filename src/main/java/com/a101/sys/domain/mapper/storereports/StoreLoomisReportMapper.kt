package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StoreLoomisReportDTO
import com.a101.sys.data.model.storereports.StoreLoomisReportPayload
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.TimeUtil
import com.a101.sys.utils.extensions.orZero

object StoreLoomisReportMapper :
    EntityMapper<StoreLoomisReportDTO, StoreLoomisReportPayload>() {

    /**
     * Maps a DTO to its corresponding domain entity.
     *
     * Converts the [type] object and returns the mapped
     * result.
     *
     * @param type An object of the [T] type to be mapped.
     * @return A new object of the [U] type.
     */
    override fun toEntity(type: StoreLoomisReportDTO): StoreLoomisReportPayload {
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
    override fun fromEntity(entity: StoreLoomisReportPayload): StoreLoomisReportDTO {
        // Inside with, entity.date and a bare date read the same property. Only the date is
        // reformatted, after a null becomes an empty string.
        return with(entity) {
            // differenceLoomisAndStore falls back through orZero, while
            // differenceLoomisAndYesterday and the cash fields fall back through orEmpty. The two
            // differences therefore use different fallbacks.
            StoreLoomisReportDTO(
                date = TimeUtil.formatIS8601toDayMonthYear(entity.date.orEmpty()),
                differenceLoomisAndStore = differenceLoomisAndStore.orZero(),
                differenceLoomisAndYesterday = differenceLoomisAndYesterday.orEmpty(),
                loomisCash = loomisCash.orEmpty(),
                regionCode = regionCode.orEmpty(),
                regionName = regionName.orEmpty(),
                sentCash = sentCash.orEmpty(),
                storeCode = storeCode.orEmpty(),
                storeName = storeName.orEmpty(),
                yesterdayCash = yesterdayCash.orEmpty(),
            )
        }
    }
}
