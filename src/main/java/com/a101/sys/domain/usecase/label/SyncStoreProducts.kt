/*
 * Payload of the states from downloadAllLabels, holding only the isUpdated flag.
 */
package com.a101.sys.domain.usecase.label

data class SyncStoreProducts(
    val isUpdated: Boolean
)
