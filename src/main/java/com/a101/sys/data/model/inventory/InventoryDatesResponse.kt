/*
 * Defines a response that extends BaseResponse with an optional list of planned inventory date
 * entries for stores.
 */
package com.a101.sys.data.model.inventory

import com.a101.sys.data.model.base.BaseResponse

data class InventoryDatesResponse(
    val payload: List<Payload>?
):BaseResponse() {
    /**
     * Every field, including the list, is nullable, so callers must handle absent values.
     */
    data class Payload(
        val buttonDesc: String?,
        val buttonType: Int?,
        val conditonNo: List<Int>?,
        val createdAt: String?,
        val inventoryGroupDescription: String?,
        val plannedInventoryDate: String?,
        val regionCode: String?,
        val storeCode: String?,
        val storeName: String?
    )
}
