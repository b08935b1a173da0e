/*
 * Holds everything the store detail screen shows for one store: its record, opening date, type,
 * address and staff.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.domain.datastate.store.StoreData

/**
 * Regional and sales managers are required; the store manager, assistant, staff list and favorite
 * flag may be null.
 */
data class StoreDetail(
    val store: StoreData,
    val openingDate: String,
    val type: StoreType,
    val typeName: String,
    val address: Address,
    val regionalManager: Employee,
    val salesManager: Employee,
    val storeManager: Employee?,
    val storeManagerAssistant: Employee?,
    val storeStaffList: List<Employee>?,
    val isFavorite: Boolean?
)
