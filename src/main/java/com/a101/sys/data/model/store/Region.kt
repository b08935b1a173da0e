/*
 * Holds a region's code and name as Gson reads them from JSON.
 */
package com.a101.sys.data.model.store

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
)
