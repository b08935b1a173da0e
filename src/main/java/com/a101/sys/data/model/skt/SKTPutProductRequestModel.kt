/*
 * Holds an existing entry's id together with its new amount and skt text.
 */
package com.a101.sys.data.model.skt

data class SKTPutProductRequestModel(
    val id: String,
    val amount: Int,
    val skt: String
)
