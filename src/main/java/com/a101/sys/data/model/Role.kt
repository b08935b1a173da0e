/*
 * Gson reads a role from JSON, mapping value and typeCode; @Parcelize lets it pass through
 * Bundles.
 */
package com.a101.sys.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class Role(
    @SerializedName("id")
    val id: String?,

    @SerializedName("value")
    val roleName: String?,

    @SerializedName("typeCode")
    val roleCode: Int?,
) : Parcelable
