/*
 * Carries one store's live inventory details as received inside a stores info response.
 */
package com.a101.sys.data.model.asdosinventory

/**
 * Every field may be missing; hasLocal then defaults to false rather than null.
 */
data class AsdosLiveInventoryGetStoresInfoPayload(
    val storeCode: String? = null,
    val storeName: String? = null,
    val inventoryType: String? = null,
    val inventoryDate: String? = null,
    val invStatus: Int? = null,
    val buttonType: String? = null,
    val buttonDesc: String? = null,
    val hasLocal: Boolean = false,
    val messageDesc: String? = null
)
