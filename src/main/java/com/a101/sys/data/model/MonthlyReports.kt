/*
 * Response holding a nullable list of monthly report rows, on top of BaseResponse.
 */
package com.a101.sys.data.model

import com.a101.sys.data.model.base.BaseResponse
import java.util.ArrayList

data class MonthlyReports(
    val payload: ArrayList<MonthlyReportsPayload>?
): BaseResponse()
