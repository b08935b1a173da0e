/*
 * Wraps a visit detail payload; as a plain class rather than a data class, it compares by
 * identity.
 */
package com.a101.sys.data.model.bstracking.getvisitdetail

import com.a101.sys.data.model.FriendlyMessage

class GetVisitDetailResponse(
    val payload: GetVisitDetailPayload? = null,
    val processStatus: String? = null,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long? = null
)
