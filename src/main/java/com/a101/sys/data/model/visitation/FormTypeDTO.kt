/*
 * Form type entry read from JSON "id" and "title", both declared non-null.
 */
package com.a101.sys.data.model.visitation

import com.google.gson.annotations.SerializedName

data class FormTypeDTO(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String
)
