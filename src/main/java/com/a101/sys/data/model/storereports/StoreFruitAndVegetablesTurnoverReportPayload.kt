/*
 * Gson form of the fruit-and-vegetables turnover reply, with a nullable list and total.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class StoreFruitAndVegetablesTurnoverReportPayload(
    @SerializedName("fruitAndVegetablesMaterials") val fruitAndVegetablesMaterials: List<FruitAndVegetablesMaterial>?,
    @SerializedName("totalTurnover") val totalTurnover: String?,
    val changeRate: String? = null
)
