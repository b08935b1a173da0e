package com.a101.sys.data.model.bstracking.bottomsheet

import serialization.JsonKey

/**
 * Each JsonKey fixes the JSON key, so renaming a property keeps the serialized name unchanged.
 */
data class GetBottomChecklistRequestPayload(
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("questionId")
    val questionId: String? = null,
    @JsonKey("storeCode")
    val storeCode: String? = null,
    @JsonKey("moduleLinkType")
    val moduleLinkType: Int? = null,
    @JsonKey("moduleName")
    val moduleName: String? = null,
    @JsonKey("bottomSheets")
    val bottomSheets: List<BottomSheetItem>? = null
)
