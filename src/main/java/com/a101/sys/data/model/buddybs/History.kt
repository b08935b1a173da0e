/*
 * One buddy history entry, holding its type descriptions and the list of stores involved.
 */
package com.a101.sys.data.model.buddybs

data class History(
    val buddyBsName: String,
    val id: String,
    val transDateDescription: String,
    val transType: String,
    val transTypeDescription: String,
    val stores: List<HistoryStore>
)
