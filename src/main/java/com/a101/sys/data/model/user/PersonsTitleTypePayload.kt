/*
 * Person fields read through Gson, each nullable, where the keys username, firstname and lastname
 * bind to camel-cased names.
 */
package com.a101.sys.data.model.user

import com.google.gson.annotations.SerializedName

data class PersonsTitleTypePayload(
    @SerializedName("storeCode")
    val storeCode: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("username")
    val userName: String?,
    @SerializedName("firstname")
    val firstName: String?,
    @SerializedName("lastname")
    val lastName: String?,
)
