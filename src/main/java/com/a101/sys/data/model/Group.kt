/*
 * Maps a JSON object with nullable id and name fields to a group.
 */
package com.a101.sys.data.model

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
