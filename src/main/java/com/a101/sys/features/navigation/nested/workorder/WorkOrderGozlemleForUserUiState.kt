/*
 * Holds the matched user, which stays null while loading, on failure or on no match.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.data.model.workorder.WorkOrderUser

class WorkOrderGozlemleForUserUiState(
    val user: WorkOrderUser? = null,
)
