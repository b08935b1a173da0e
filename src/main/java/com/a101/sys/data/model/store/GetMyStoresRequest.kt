/*
 * Holds page and limit values for a paged request, inheriting BaseResponse.
 */
package com.a101.sys.data.model.store

import com.a101.sys.data.model.base.BaseResponse

data class GetMyStoresRequest(
    val page:Int,
    val limit:Int
):BaseResponse()
