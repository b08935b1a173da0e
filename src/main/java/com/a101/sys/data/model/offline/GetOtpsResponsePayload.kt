/*
 * Carries the user's registration number, username, phone number, a date string and the TOTP code
 * list inside GetOtpsResponse.
 */
package com.a101.sys.data.model.offline

import com.google.gson.annotations.SerializedName

/**
 * An absent totpCodes key leaves null, not an empty list.
 */
data class GetOtpsResponsePayload(
    @field:SerializedName("registrationNumber")
    val registrationNumber: String? = null,
    @field:SerializedName("systemUsername")
    val systemUsername: String? = null,
    @field:SerializedName("mobilePhoneNumber")
    val mobilePhoneNumber: String? = null,
    @field:SerializedName("date")
    val date: String? = null,
    @field:SerializedName("totpCodes")
    val totpCodes: List<GetOtpsResponsePayloadOTPCode>? = null
)
