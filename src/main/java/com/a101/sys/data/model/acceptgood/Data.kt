/*
 * Store transaction record with date and time strings; checkedUserInfos defaults to null when
 * omitted.
 */
package com.a101.sys.data.model.acceptgood

data class Data(
    val documentDate: String,
    val kypNo: String,
    val regionCode: String,
    val storeCode: String,
    val transactionDate: String,
    val tranDate: String,
    val transactionTime: String,
    val checkedUserInfos : List<CheckedUserInfo>? = null
)
