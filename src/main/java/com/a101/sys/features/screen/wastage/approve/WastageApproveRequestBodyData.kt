/*
 * Pairs an approve request body with the code and name of its store.
 */
package com.a101.sys.features.screen.wastage.approve

import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody

data class WastageApproveRequestBodyData(
    val data: WastageApproveRequestBody,
    val storeCode: String,
    val storeName: String
)
