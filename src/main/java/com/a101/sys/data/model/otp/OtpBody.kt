/*
 * Request body that pairs a phone number with its entered one-time code.
 */
package com.a101.sys.data.model.otp

data class OtpBody(
    val phone:String,
    val otpCode: String
)
