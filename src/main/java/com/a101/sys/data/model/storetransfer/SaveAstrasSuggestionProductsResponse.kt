package com.a101.sys.data.model.storetransfer

import com.a101.sys.data.model.FriendlyMessage

/**
 * Mağaza Transfer - Astras Önerisi - Ürünleri Kaydet
 */
data class SaveAstrasSuggestionProductsResponse(
    val payload: Any? = null,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long? = null,
    val processStatus: String? = null
)
