/*
 * Gson reads a screen from JSON, with the key value as screenName and an under-construction flag
 * plus a title and description.
 */
package com.a101.sys.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class Screen(
    @SerializedName("id")
    val id: String?,

    @SerializedName("value")
    val screenName: String?,

    @SerializedName("underConstruction")
    val underConstruction: Boolean?,

    @SerializedName("constructionTitle")
    val constructionTitle: String?,

    @SerializedName("constructionDescription")
    val constructionDescription: String?,
) : Parcelable
