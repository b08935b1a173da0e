/*
 * Models a response carrying a nullable list of form categories, each with a toggleable selection
 * flag.
 */
package com.a101.sys.data.model.bstracking.form

import com.a101.sys.data.model.base.BaseResponse

data class GetFormCategoriesResponse(
    val payload: List<Payload>?
) : BaseResponse() {
    data class Payload(
        val id: String?,
        val title: String?,
        var isSelected: Boolean = false
    )
}
