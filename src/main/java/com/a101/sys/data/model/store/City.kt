/*
 * Gson-mapped city entry holding a string id and a display name.
 */
package com.a101.sys.data.model.store

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
