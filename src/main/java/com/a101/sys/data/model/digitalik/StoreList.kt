/*
 * Holds an optional value, text and type, each defaulting to null.
 */
package com.a101.sys.data.model.digitalik

data class StoreList(
    val value: String? = null,
    val text: String? = null,
    val type: String? = null
)
