/*
 * Holds one bottom sheet entry: its order, title, description and an optional image, with every
 * field null when its key is absent.
 */
package com.a101.sys.data.model.bstracking.bottomsheet

import com.google.gson.annotations.SerializedName

data class BottomSheetItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: BottomSheetImageItem? = null
)
