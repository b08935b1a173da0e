/*
 * Response envelope around a UserMeScreensDTO payload, with a status string and an untyped
 * message, all nullable.
 */
package com.a101.sys.data.model.user

import com.google.gson.annotations.SerializedName

data class UserMeScreensResponse(
    @SerializedName("friendlyMessage")
    val friendlyMessage: Any?,

    @SerializedName("payload")
    val payload: UserMeScreensDTO?,

    @SerializedName("processStatus")
    val processStatus: String?
)
