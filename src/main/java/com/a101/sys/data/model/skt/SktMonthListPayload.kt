/*
 * Describes one month by numeric year and month, text form and group count.
 */
package com.a101.sys.data.model.skt

data class SktMonthListPayload(
    val year: Int,
    val month: Int,
    val monthString: String,
    val groupCount: Int
)
