package com.a101.sys.data.model.storereports

import com.a101.sys.data.model.FriendlyMessage
import r8.b_2

/**
 * Every field is nullable, so payload, status and message may each be absent.
 */
data class StoreMaterialsNotForSaleReportResponse(
    @b_2("friendlyMessage") val friendlyMessage: FriendlyMessage?,
    @b_2("payload") val payload: List<StoreMaterialsNotForSalePayload>?,
    @b_2("processStatus") val processStatus: String?
)
