/*
 * Nullable title and value pair read by Gson; value comes from the JSON key valuev2, not value.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

data class StoreMaterialsNotForSalePayload(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("valuev2")
    val value: String?
)
