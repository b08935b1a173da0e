/*
 * Display data for one approved row; unlike the waiting row, its date may be null.
 */
package com.a101.sys.features.screen.securelogin.securelogin.shipmentaccept

data class ApprovedItemViewData(
    val kypNo: String,
    val date: String?,
    val isDatePast: Boolean,
    val approverName: String,
    val regionCode: String,
    val storeCode: String,
    val storeName: String,
    val isExpanded: Boolean,
)
