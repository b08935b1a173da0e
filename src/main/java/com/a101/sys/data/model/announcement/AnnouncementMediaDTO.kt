/*
 * Describes one media item of an announcement, with mediaType and order kept as the raw integers
 * sent.
 */
package com.a101.sys.data.model.announcement

import com.google.gson.annotations.SerializedName

data class AnnouncementMediaDTO(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("path") val path: String?,
    @field:SerializedName("mediaType") val mediaType: Int,
    @field:SerializedName("order") val order: Int
)
