/*
 * Month entry where JSON "key" fills id and "value" fills title.
 */
package com.a101.sys.data.model.visitation

import com.google.gson.annotations.SerializedName

data class Month(
    @SerializedName("key")
    val id: String,

    @SerializedName("value")
    val title: String
)
