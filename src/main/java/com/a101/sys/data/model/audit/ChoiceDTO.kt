/*
 * Gson-mapped option of three nullable strings; materialName reads the all-lowercase JSON key
 * materialname.
 */
package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

data class ChoiceDTO(
    @SerializedName("materialname") val materialName : String?,
    @SerializedName("optionName") val optionName : String?,
    @SerializedName("optionAnswer") val optionAnswer : String?
)
