/*
 * Holds the tag-check payload: an update date and two zip file URLs, all nullable strings.
 */
package com.a101.sys.data.model.product

import com.google.gson.annotations.SerializedName

data class TagCheckPayload(
    @SerializedName("updatedDate")
    val updatedDate: String?,
    @SerializedName("generalZipFileUrl")
    val generalZipFileUrl: String?,
    @SerializedName("storeZipFileUrl")
    val storeZipFileUrl: String?
)
