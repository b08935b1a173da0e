/*
 * Response wrapper in which processStatus is required, while payload, friendlyMessage and
 * serverTime may be null when absent.
 */
package com.a101.sys.data.model.asdosinventory

import com.a101.sys.data.model.FriendlyMessage

data class AsdosLiveInventoryGetInventoryProductsResponse(
    val payload:AsdosLiveInventoryGeyInventoryProductsPayload? =null,
    val processStatus: String,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long? =null,
)
