/*
 * Gson reads a county record: id is declared non-null, name may be null.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class StoreCountyDetailDTO(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String?,
)
