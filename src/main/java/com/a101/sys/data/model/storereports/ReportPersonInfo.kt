/*
 * Holds a name plus work start and exit dates, each a nullable string.
 */
package com.a101.sys.data.model.storereports

data class ReportPersonInfo(
    val nameSurname: String?,
    val workStartDate: String?,
    val exitDate: String?
)
