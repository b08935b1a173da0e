/*
 * Display data for one waiting row; isSelected feeds the state's isButtonEnabled.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept

data class WaitingItemViewData(
    val kypNo: String,
    val storeCode: String,
    val regionCode: String,
    val date: String,
    val isSelected: Boolean,
)
