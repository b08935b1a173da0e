/*
 * Pairs one TOTP code with its guid, as read from the totpCodes array.
 */
package com.a101.sys.data.model.offline

import com.google.gson.annotations.SerializedName

data class GetOtpsResponsePayloadOTPCode(
    @field:SerializedName("totpCodeGuid")
    val totpCodeGuid: String? = null,
    @field:SerializedName("totpCode")
    val totpCode: String? = null
)
