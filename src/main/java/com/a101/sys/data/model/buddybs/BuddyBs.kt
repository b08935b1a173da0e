/*
 * Groups a register number, status, time and date strings with a list of BuddyBsStore entries.
 */
package com.a101.sys.data.model.buddybs

data class BuddyBs(
    val buddyBsSapRegister: Int,
    val transEndDate: String,
    val transStardDate: String,
    val transStatus: Int,
    val transTime: Int,
    val buddyBsStoreInfoList: List<BuddyBsStore>
)
