/*
 * Models a live inventory time-check reply in which only processStatus must be given and the other
 * fields default to null.
 */
package com.a101.sys.data.model.asdosinventory

import com.a101.sys.data.model.FriendlyMessage

data class AsdosLiveInventoryCheckTimeResponse(
    val payload: Boolean? = null,
    val processStatus: String,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long? = null
)
