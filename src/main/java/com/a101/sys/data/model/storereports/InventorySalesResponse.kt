/*
 * Wraps an inventory and sales report reply: an optional message, a process status and a server
 * time around a nullable list of rows.
 */
package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage

data class InventorySalesResponse(
    val friendlyMessage: FriendlyMessage? = null,
    val payload: List<Payload>? = null,
    val processStatus: String? = null,
    val serverTime: Int? = null
) {
    /**
     * Each row carries store identity, dates and figures, with every amount and revenue held as a
     * nullable string, so callers must parse and null-check before any arithmetic.
     */
    data class Payload(
        val differenceAmount: String?,
        val differenceLostPartialAmount: String?,
        val differenceLostPartialRevenue: String?,
        val differenceRevenue: String?,
        val inventoryDate: String?,
        val inventoryStartDate: String?,
        val lostAmount: String?,
        val lostRevenue: String?,
        val partialAmount: String?,
        val partialRevenue: String?,
        val salesRevenue: String?,
        val storeCode: String?,
        val storeName: String?,
        val yearMonth: String?
    )
}
