/*
 * Holds a store's code and name as one immutable value.
 */
package com.a101.sys.data.model.buddybs

data class HistoryStore(
    val storeCode: String,
    val storeName: String
)
