/*
 * Progress of a work order at one store, shown as three independent flags.
 */
package com.a101.sys.features.navigation.nested.workorder

data class WorkOrderPerStore(
    val storeId: String,
    val storeName: String,
    val isCompleted: Boolean,
    val isStarted: Boolean,
    val isRefused: Boolean,
)
