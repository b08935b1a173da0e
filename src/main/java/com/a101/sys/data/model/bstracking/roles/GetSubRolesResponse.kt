/*
 * Response carrying a nullable list of sub-role entries, each with only nullable fields, on top of
 * BaseResponse.
 */
package com.a101.sys.data.model.bstracking.roles

import com.a101.sys.data.model.base.BaseResponse

data class GetSubRolesResponse(
    val payload: List<Payload>?
) : BaseResponse() {
    data class Payload(
        val code: String?,
        val id: String?,
        val isActive: Boolean?,
        val name: String?,
        val typeCode: Int?
    )
}
