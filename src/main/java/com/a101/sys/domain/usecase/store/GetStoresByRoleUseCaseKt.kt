/*
 * Maps a role store record onto StoreData.
 */
@file:JvmName("GetStoresByRoleUseCaseKt")

package com.a101.sys.domain.usecase.store

import com.a101.sys.data.model.store.RoleStoreDTO
import com.a101.sys.domain.datastate.store.StoreData
import com.google.android.gms.maps.model.LatLng

/**
 * A null name or code becomes an empty string; id is storeId (null by default) and the other
 * fields get fixed empty or zero values.
 */
fun RoleStoreDTO.toStoreData(storeId: String? = null): StoreData {
    return StoreData(
        id = storeId,
        regionCode = "",
        address = "",
        name = this.name ?: "",
        regionName = "",
        storeCode = this.code ?: "",
        location = LatLng(0.0,0.0)
    )
}
