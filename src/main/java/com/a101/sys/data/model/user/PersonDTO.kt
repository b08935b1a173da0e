/*
 * One person record read through Gson, where the keys username, firstname and lastname bind to
 * camel-cased properties.
 */
package com.a101.sys.data.model.user

import com.google.gson.annotations.SerializedName

data class PersonDTO(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("username")
    val userName: String,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("storeCode")
    val storeCode: String,
)
