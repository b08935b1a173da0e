package com.a101.sys.data.model.bstracking.bottomsheet

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so renaming a property keeps the serialized name unchanged.
 */
data class GetBottomChecklistRequestPayload(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("questionId")
    val questionId: String? = null,
    @SerializedName("storeCode")
    val storeCode: String? = null,
    @SerializedName("moduleLinkType")
    val moduleLinkType: Int? = null,
    @SerializedName("moduleName")
    val moduleName: String? = null,
    @SerializedName("bottomSheets")
    val bottomSheets: List<BottomSheetItem>? = null
)
