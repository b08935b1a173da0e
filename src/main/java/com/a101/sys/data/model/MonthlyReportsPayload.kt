/*
 * One monthly report row; every field, numbers included, is a nullable string.
 */
package com.a101.sys.data.model

data class MonthlyReportsPayload(
    val date : String?,
    val turnover: String?,
    val day : String?,
    val customerCount: String?
)
