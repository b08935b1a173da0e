/*
 * Holds an Int id with a Float total, compared and hashed by both.
 */
package com.a101.sys.features.screen.storedetail.components

data class StorePerformanceSort(
    val id: Int,
    val total: Float
)
