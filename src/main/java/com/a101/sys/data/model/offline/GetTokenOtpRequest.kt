/*
 * Without SerializedName, Gson uses the capitalized property names as JSON keys.
 */
package com.a101.sys.data.model.offline

data class GetTokenOtpRequest(
    val RegistrationNumber: String,
    val MobilePhoneNumber: String,
)
