/*
 * Row data for one item; its isSelected flag decides whether the screen buttons are enabled.
 */
package com.a101.sys.features.screen.productcheck

data class WaitingItemViewData(
    val kypNo: String?,
    val checkedUserInfos: String?,
    val storeCode: String,
    val date: String,
    val isSelected: Boolean
)
