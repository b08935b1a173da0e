package com.a101.sys.domain.mapper.storereports

import com.a101.sys.data.model.storereports.StoreFruitAndVegetablesTurnoverReportDTO
import com.a101.sys.data.model.storereports.StoreFruitAndVegetablesTurnoverReportPayload
import com.a101.sys.domain.mapper.EntityMapper

object StoreFruitAndVegetablesTurnoverReportMapper :
    EntityMapper<StoreFruitAndVegetablesTurnoverReportDTO, StoreFruitAndVegetablesTurnoverReportPayload>() {

    /**
     * Maps a DTO to its corresponding domain entity.
     *
     * Converts the [type] object and returns the mapped
     * result.
     *
     * @param type An object of the [T] type to be mapped.
     * @return A new object of the [U] type.
     */
    override fun toEntity(type: StoreFruitAndVegetablesTurnoverReportDTO): StoreFruitAndVegetablesTurnoverReportPayload {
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
    override fun fromEntity(entity: StoreFruitAndVegetablesTurnoverReportPayload): StoreFruitAndVegetablesTurnoverReportDTO {
        // The first argument is positional, so it binds to the first constructor parameter of the
        // DTO.
        return with(entity) {
            // Reordering that constructor breaks this mapping. Only the materials collection
            // itself is defaulted to empty; its items are passed through without per-item mapping.
            StoreFruitAndVegetablesTurnoverReportDTO(
                fruitAndVegetablesMaterials.orEmpty(),
                totalTurnover = totalTurnover.orEmpty(),
                changeRate = changeRate.orEmpty(),
            )
        }
    }
}
