/*
 * One store's code and name with its own status, time and date strings.
 */
package com.a101.sys.data.model.buddybs

data class BuddyBsStore(
    val storeCode: String,
    val storeName: String,
    val transStatus: Int,
    val transTime: Int,
    val transStardDate: String,
    val transEndDate: String
)
