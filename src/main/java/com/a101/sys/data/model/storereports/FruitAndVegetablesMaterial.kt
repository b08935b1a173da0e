/*
 * Pairs a material name with its turnover, which Gson reads as a string, not a number.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class FruitAndVegetablesMaterial(
    @SerializedName(value = "materialName") val materialName: String?,
    @SerializedName(value = "materialTurnover") val materialTurnover: String?
)
