package com.a101.sys.data.model.bstracking.bottomsheet

import serialization.JsonKey

/**
 * JsonKey fixes each JSON key independently of the property name.
 */
data class BottomSheetImageItem(
    @JsonKey("original")
    val original: String? = null,
    @JsonKey("optimise")
    val optimise: String? = null,
    @JsonKey("thumbnail")
    val thumbnail: String? = null
)
