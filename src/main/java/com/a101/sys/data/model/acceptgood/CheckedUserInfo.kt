/*
 * Pairs a user name and role, both nullable, and extends BaseResponse.
 */
package com.a101.sys.data.model.acceptgood

import com.a101.sys.data.model.base.BaseResponse

data class CheckedUserInfo(
    val userName: String?,
    val role: String?
): BaseResponse()
