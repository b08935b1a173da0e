/*
 * Gson request body asking for the stores of one target form, one page at a time; location,
 * distance range and region are nullable, so callers may leave those filters unset.
 */
package com.a101.sys.data.model.bstracking

import com.google.gson.annotations.SerializedName

data class GetStoresForTargetFormRequest(
    @SerializedName("FormId") val formId: String,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("distanceMin") val distanceMin: Int?,
    @SerializedName("distanceMax") val distanceMax: Int?,
    @SerializedName("region") val region: String?,
    @SerializedName("page") val page: Int,
    @SerializedName("limit") val limit: Int
)
