package com.a101.sys.data.model.storetransfer

/**
 * Mağaza Transfer - Astras Önerisi - Ürünleri Kaydet
 */
data class SaveAstrasSuggestionProductsRequest(
    val senderStoreCode: String,
    val receiverStoreCode: String,
    val products: List<AstrasSuggestItem>
)
