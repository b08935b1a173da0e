@file:JvmName("GetStoresByRoleUseCaseKt")

package com.a101.sys.domain.usecase.store

import com.a101.sys.data.model.store.RoleStoreDTO
import com.a101.sys.domain.datastate.store.StoreData
import com.google.android.gms.maps.model.LatLng

/**
 * Only name and code come from the DTO, with null becoming "". Every other field is a fixed
 * default.
 */
fun RoleStoreDTO.toStoreData(storeId: String? = null): StoreData {
    return StoreData(
        storeId = storeId,
        regionId = "",
        address = "",
        phoneNumber = "",
        name = this.name ?: "",
        isOpen = false,
        score = 0.0,
        regionName = "",
        storeNumber = this.code ?: "",
        city = "",
        location = LatLng(0.0,0.0)
    )
}
