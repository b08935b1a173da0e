/*
 * Immutable row data for an approved item: store, date, approver and region details, plus
 * selection, expansion and past-date flags.
 */
package com.a101.sys.features.screen.productcheck

data class ApprovedItemViewData(
    val kypNo: String?,
    val storeCode: String,
    val date: String,
    val isSelected: Boolean,
    val isExpanded: Boolean = false,
    val isDatePast: Boolean = false,
    val approverName: String = "",
    val regionCode: String = "",
    val storeName: String = ""
)
