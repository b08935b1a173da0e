package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.usecase.role.Role
import kotlinx.coroutines.flow.FlowCollector

/**
 * Thin collector that maps a [String] role type into the matching [Role] enum.
 */
internal class RoleTypeCollector<T>(
    private val downstream: FlowCollector<Role?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be Strings or the cast throws; non-numeric text or an unmatched type emits
        // null.
        downstream.emit(
            Role.values().firstOrNull { it.type == (value as String).toIntOrNull() }
        )
    }
}
