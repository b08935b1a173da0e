package com.a101.sys.data.model.storetransfer

import com.a101.sys.data.model.FriendlyMessage

/**
 * Mağaza Transfer - Get Astras Stores
 */
data class GetAstrasStoresResponse(
    val processStatus: String?,
    val friendlyMessage: FriendlyMessage?,
    val payload: AstrasStoresPayload?
)
