package com.a101.sys.data.model.audit

import r8.b_2

/**
 * Key materialname is all lowercase, unlike the property; every field may be null.
 */
data class ChoiceDTO(
    @b_2("materialname") val materialName : String?,
    @b_2("optionName") val optionName : String?,
    @b_2("optionAnswer") val optionAnswer : String?
)
