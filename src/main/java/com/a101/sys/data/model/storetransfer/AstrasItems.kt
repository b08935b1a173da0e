/*
 * Holds one transfer record linking sender and receiver stores with a numeric status.
 */
package com.a101.sys.data.model.storetransfer

data class AstrasItems(
    val guid: String,
    val senderstore: String,
    val recieverstore: String,
    val status: Int,
    val createdDate: String
)
