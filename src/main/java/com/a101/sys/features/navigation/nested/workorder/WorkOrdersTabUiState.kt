package com.a101.sys.features.navigation.nested.workorder

import e3.c_2

/**
 * Equality over both fields lets a StateFlow skip identical states.
 */
data class WorkOrdersTabUiState(
    val loading: Boolean,
    val workOrders: c_2,
)
