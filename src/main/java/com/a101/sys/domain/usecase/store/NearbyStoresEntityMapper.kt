/*
 * Converts stores from the nearby-stores response into StoreData one to one, using each store's
 * code as its id, code and storeCode and building the map location from its coordinates.
 */
package com.a101.sys.domain.usecase.store

import com.a101.sys.data.model.StoreDTO
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.mapper.EntityMapper
import com.google.android.gms.maps.model.LatLng

object NearbyStoresEntityMapper : EntityMapper<List<StoreData>, List<StoreDTO>>() {
    override fun fromEntity(entity: List<StoreDTO>): List<StoreData> {
        return entity.map { dto ->
            StoreData(
                id = dto.code,
                regionCode = dto.regionCode,
                regionName = dto.regionName,
                name = dto.name,
                address = dto.address,
                code = dto.code,
                storeCode = dto.code,
                location = LatLng(dto.coordinateX, dto.coordinateY)
            )
        }
    }

    override fun toEntity(type: List<StoreData>): List<StoreDTO> {
        return emptyList()
    }
}
