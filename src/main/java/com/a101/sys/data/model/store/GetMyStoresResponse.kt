/*
 * Reply with status, message and MyStoresPayload; without SerializedName, JSON keys must match
 * property names.
 */
package com.a101.sys.data.model.store

import com.a101.sys.data.model.FriendlyMessage

data class GetMyStoresResponse(
    val processStatus:String?,
    val friendlyMessage:FriendlyMessage?,
    val payload:MyStoresPayload?
)
