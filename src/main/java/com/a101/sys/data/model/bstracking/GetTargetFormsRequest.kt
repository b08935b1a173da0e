/*
 * Request body for target forms of one period, limited to the listed categories.
 */
package com.a101.sys.data.model.bstracking

import com.google.gson.annotations.SerializedName

data class GetTargetFormsRequest(
    @SerializedName("period")
    val period: Int,
    @SerializedName("formCategories")
    val formCategories: List<String>
)
