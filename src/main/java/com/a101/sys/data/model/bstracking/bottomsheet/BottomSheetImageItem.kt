package com.a101.sys.data.model.bstracking.bottomsheet

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key independently of the property name.
 */
data class BottomSheetImageItem(
    @SerializedName("original")
    val original: String? = null,
    @SerializedName("optimise")
    val optimise: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null
)
