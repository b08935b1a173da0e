/*
 * Holds a store's code and name together with its days data.
 */
package com.a101.sys.data.model.skt

data class SktGroupListPayload(
    val storeCode: String,
    val storeName: String,
    val days: SktGroupListDaysData
)
