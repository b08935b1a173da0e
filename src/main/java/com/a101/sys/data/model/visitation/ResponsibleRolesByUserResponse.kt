/*
 * Extends BaseResponse with a list of role entries (code, id, name, type code, send type); the
 * list, each entry and each field may be null.
 */
package com.a101.sys.data.model.visitation

import com.a101.sys.data.model.base.BaseResponse

data class ResponsibleRolesByUserResponse(
    val payload: List<Payload?>?,
) : BaseResponse() {

    data class Payload(
        val roleCode: String?,
        val roleId: String?,
        val roleName: String?,
        val roleTypeCode: Int?,
        val sendType: Int?,
    )
}
