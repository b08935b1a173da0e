/*
 * Names a person on an announcement, and the JSON keys firstname and lastname map to firstName and
 * lastName.
 */
package com.a101.sys.data.model.announcement

import com.google.gson.annotations.SerializedName

data class AnnouncementPersonDTO(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("firstname") val firstName: String?,
    @field:SerializedName("lastname") val lastName: String?
)
