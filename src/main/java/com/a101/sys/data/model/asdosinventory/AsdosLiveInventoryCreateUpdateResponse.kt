/*
 * Models a live inventory create-or-update reply in which payload and processStatus must be given,
 * unlike the time-check reply.
 */
package com.a101.sys.data.model.asdosinventory

import com.a101.sys.data.model.FriendlyMessage

data class AsdosLiveInventoryCreateUpdateResponse(
    val payload: Boolean,
    val processStatus: String,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long? = null
)
