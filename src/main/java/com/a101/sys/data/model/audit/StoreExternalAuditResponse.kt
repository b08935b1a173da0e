package com.a101.sys.data.model.audit

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Payload is a plain list, with no paging fields.
 */
data class StoreExternalAuditResponse(
    @b_2("processStatus") val processStatus: String?,
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: List<Payload>
) {
    /**
     * These fields carry no key annotation, unlike the outer class; changeRate is text.
     */
    data class Payload(
        val storeCode: String?,
        val storeName: String?,
        val points: Double?,
        val year: Int?,
        val month: Int?,
        val changeRate: String?
    )
}
