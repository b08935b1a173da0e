/*
 * Holds the user's screens list and user id, read from JSON "screens" and "userId"; either may be
 * null.
 */
package com.a101.sys.data.model.user

import com.a101.sys.data.model.ScreenMe
import com.google.gson.annotations.SerializedName

data class UserMeScreensDTO(
    @SerializedName("screens")
    val screens: List<ScreenMe>?,

    @SerializedName("userId")
    val userId: String?
)
