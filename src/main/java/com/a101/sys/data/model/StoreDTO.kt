/*
 * Gson reads a store's code, name, address, region and position; every field is declared non-null.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON latitude goes into coordinateX and longitude into coordinateY.
 */
data class StoreDTO(
    @SerializedName("id")
    val id: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("regionCode")
    val regionCode: String,

    @SerializedName("regionName")
    val regionName: String,

    @SerializedName("latitude")
    val coordinateX: Double,

    @SerializedName("longitude")
    val coordinateY: Double,
)
