package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StoreCashDifferenceReportDTO
import com.a101.sys.data.model.storereports.StoreCashDifferenceReportPayload
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.utils.TimeUtil

object StoreCashDifferenceReportMapper :
    EntityMapper<StoreCashDifferenceReportDTO, StoreCashDifferenceReportPayload>() {

    /**
     * Maps a DTO to its corresponding domain entity.
     *
     * Converts the [type] object and returns the mapped
     * result.
     *
     * @param type An object of the [T] type to be mapped.
     * @return A new object of the [U] type.
     */
    override fun toEntity(type: StoreCashDifferenceReportDTO): StoreCashDifferenceReportPayload {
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
    override fun fromEntity(entity: StoreCashDifferenceReportPayload): StoreCashDifferenceReportDTO {
        // Inside with, unqualified names read the payload. totalSapCash is filled from the
        // payload's totalSapCashv2, not from a property of the same name, so a rename on either
        // side must be mirrored here.
        return with(entity) {
            // Only the date is reformatted, through TimeUtil.formatIS8601toDayMonthYear, after a
            // null date becomes an empty string. Every other field is copied with a null default
            // only.
            StoreCashDifferenceReportDTO(
                date = TimeUtil.formatIS8601toDayMonthYear(date.orEmpty()),
                differenceCash = differenceCash.orEmpty(),
                differenceQuestionableCash = differenceQuestionableCash.orEmpty(),
                questionableCash = questionableCash.orEmpty(),
                regionCode = regionCode.orEmpty(),
                regionName = regionName.orEmpty(),
                storeCode = storeCode.orEmpty(),
                storeName = storeName.orEmpty(),
                totalCash = totalCash.orEmpty(),
                totalDayCash = totalDayCash.orEmpty(),
                totalSapCashv2 = this.totalSapCashv2.orEmpty(),
                differenceCashSapCashv2 = differenceCashSapCashv2.orEmpty(),
            )
        }
    }
}
