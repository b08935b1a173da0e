/*
 * Describes a store-list response: BaseResponse plus a nullable list of Payload entries.
 */
package com.a101.sys.data.model.inventory

import com.a101.sys.data.model.base.BaseResponse

data class InventoryStoresResponse(
    val payload: List<Payload>?
) : BaseResponse() {
    /**
     * Every field is nullable, so readers must handle missing values.
     */
    data class Payload(
        val storeCode: String?,
        val storeName: String?,
        val statu: Boolean?,
        val isBuddyBsStore: Boolean?
    )
}
