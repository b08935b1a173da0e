/*
 * Reply whose payload is a single string; property names serve as JSON keys.
 */
package com.a101.sys.data.model.offline

import com.a101.sys.data.model.FriendlyMessage

data class GetTokenOtpResponse(
    val payload: String? = null,
    val processStatus: String? = null,
    val friendlyMessage: FriendlyMessage? = null,
    val serverTime: Long? = null
)
