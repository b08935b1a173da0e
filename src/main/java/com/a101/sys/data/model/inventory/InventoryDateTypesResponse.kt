/*
 * Response listing inventory groups by number and description; each item also has a mutable
 * isSelected flag that defaults to false.
 */
package com.a101.sys.data.model.inventory

import com.a101.sys.data.model.base.BaseResponse

data class InventoryDateTypesResponse(
    val payload: List<Payload>?
) : BaseResponse() {

    data class Payload(
        val groupDesc: String?,
        val groupNo: Int?,
        var isSelected: Boolean = false)
    }
