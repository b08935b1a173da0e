/*
 * Adds non-null profile data to the shared BaseResponse fields.
 */
package com.a101.sys.data.model.digitalik

import com.a101.sys.data.model.base.BaseResponse

data class DigitalIkProfileResponse(
    val data : DigitalIkProfileResponseData
    ): BaseResponse()
