/*
 * Models a location confirmation result whose top-level fields are nullable with null defaults.
 */
package com.a101.sys.data.model.bstracking.getvisitdetail

import com.a101.sys.data.model.FriendlyMessage

/**
 * Konum onaylama işleminin servisten dönen sonucu.
 */
data class WfLocationConfirmResponse(
    val payload: Payload? = null,
    val processStatus: Any? = null,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long? = null
) {
    /**
     * These fields, including the Int status, have no defaults, so all three must be passed.
     */
    data class Payload(
        val status: Int?,
        val message: String?,
        val title: String?
    )
}
