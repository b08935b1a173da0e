/*
 * Parcelable brand read from the JSON keys id and name; both may be null.
 */
package com.a101.sys.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Brand(
    @SerializedName("id")
    val brandId: String?,
    @SerializedName("name")
    val brandName: String?
) : Parcelable
