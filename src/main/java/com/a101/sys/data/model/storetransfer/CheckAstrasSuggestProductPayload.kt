/*
 * Holds the suggested items; the list defaults to empty but may still be null.
 */
package com.a101.sys.data.model.storetransfer

data class CheckAstrasSuggestProductPayload(
    val astrasSuggestItems: List<AstrasSuggestItem>? = emptyList()
)
