/*
 * Holds a region's id, name and code, each read by Gson from the JSON key of the same name.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class StoreRegionDetailDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?


)
