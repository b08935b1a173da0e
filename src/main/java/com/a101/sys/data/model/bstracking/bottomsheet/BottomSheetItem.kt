package com.a101.sys.data.model.bstracking.bottomsheet

import serialization.JsonKey

/**
 * Every field defaults to null, so it can be built without arguments.
 */
data class BottomSheetItem(
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("order")
    val order: Int? = null,
    @JsonKey("title")
    val title: String? = null,
    @JsonKey("description")
    val description: String? = null,
    @JsonKey("image")
    val image: BottomSheetImageItem? = null
)
