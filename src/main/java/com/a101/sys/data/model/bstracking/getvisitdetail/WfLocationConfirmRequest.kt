package com.a101.sys.data.model.bstracking.getvisitdetail

/**
 * Konum onayı için servise gönderilen istek.
 */
data class WfLocationConfirmRequest(
    val latitude: String? = null,
    val longitude: String? = null,
    val storeCode: String? = null
)
