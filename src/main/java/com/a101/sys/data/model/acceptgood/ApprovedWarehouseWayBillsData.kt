/*
 * Holds one approved waybill record (approver, store, region and dates), all stored as
 * non-nullable strings.
 */
package com.a101.sys.data.model.acceptgood

data class ApprovedWarehouseWayBillsData(
    val approverName: String,
    val approverSapRegister: String,
    val documentDate: String,
    val kypNo: String,
    val regionCode: String,
    val storeCode: String,
    val storeName: String,
    val transactionDate: String,
    val transactionTime: String,
    val approvalDate: String
)
