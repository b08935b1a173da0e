/*
 * Holds one document or folder entry that Gson fills from the JSON keys in SerializedName; toModel
 * turns it into a Document.
 */
package com.a101.sys.data.model.documents

import com.google.gson.annotations.SerializedName

data class DocumentDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("mediaType")
    val mediaType: Int?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("parentFolderItemId")
    val parentFolderItemId: Int?,
    @SerializedName("children")
    val children: String?
)
