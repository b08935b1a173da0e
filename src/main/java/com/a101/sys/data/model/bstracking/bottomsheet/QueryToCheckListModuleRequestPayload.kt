/*
 * Payload of the checklist-module query, with an optional direction flag and a deeplink, each null
 * when absent.
 */
package com.a101.sys.data.model.bstracking.bottomsheet

import com.google.gson.annotations.SerializedName

data class QueryToCheckListModuleRequestPayload(
    @SerializedName("isAnyDirection")
    val isAnyDirection: Boolean? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null
)
