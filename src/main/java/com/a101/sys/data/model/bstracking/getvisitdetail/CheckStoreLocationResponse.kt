/*
 * Models a store location check result whose top-level fields are all nullable and default to
 * null.
 */
package com.a101.sys.data.model.bstracking.getvisitdetail

import com.a101.sys.data.model.FriendlyMessage

/**
 * Mağaza konum kontrolü için servisten dönen yanıt.
 */
data class CheckStoreLocationResponse(
    val payload: Payload? = null,
    val processStatus: Any? = null,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long? = null
) {
    /**
     * These fields have no defaults, so both must be passed, even as null.
     */
    data class Payload(
        val storeName: String?,
        val message: String?
    )
}
